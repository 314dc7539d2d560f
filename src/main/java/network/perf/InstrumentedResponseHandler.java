package network.perf;

import b9.d_2;

import com.google.firebase.perf.util.k_2;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

/**
 * An instrumented {@link ResponseHandler} which wraps an existing {@link ResponseHandler}
 * instance. This is meant to wrap the responses to measure network metrics.
 * <p/>
 * When the response is retrieved using handleResponse(...), the associated network metrics are then
 * calculated using the response details.
 */
public final class InstrumentedResponseHandler<T> implements ResponseHandler<T> {

  public final ResponseHandler<? extends T> delegate;
  public final d_2 metrics;
  public final k_2 timer;

  /**
   * Wraps generic ResponseHandler: {@link ResponseHandler} and instruments/calculates the network
   * metrics and sends to {@link d_2} class.
   */
  public InstrumentedResponseHandler(ResponseHandler<? extends T> responseHandler,
      k_2 timer, d_2 metrics) {
    this.delegate = responseHandler;
    this.timer = timer;
    this.metrics = metrics;
  }

  /**
   * Records the response time, status code, content length and content type in {@code d_2}
   * before passing the response on to the wrapped handler.
   */
  @Override
  public final T handleResponse(HttpResponse response) throws IOException {
    // timer.a() is read before the header lookups.
    metrics.m(timer.a());
    metrics.f(response.getStatusLine().getStatusCode());

    // A missing length or type header yields null, and nothing is passed for that field.
    Long responseContentLength = HttpResponseUtils.getContentLength(response);
    if (responseContentLength != null) {
      metrics.k(responseContentLength);
    }
    String responseContentType = HttpResponseUtils.getContentType(response);
    if (responseContentType != null) {
      metrics.j(responseContentType);
    }
    // metrics.b() runs before the delegate, so it runs even if the wrapped handler throws.
    metrics.b();

    return delegate.handleResponse(response);
  }
}
