package network.perf;

import b9.d_2;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.firebase.perf.util.k_2;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import pf.d0_2;
import pf.f_2;
import pf.t_2;
import pf.z_2;

import tf.e;

/**
 * Instruments/calculates the network metrics for the response and records them.
 */
public final class InstrumentedCallback implements f_2 {
  public final f_2 delegate;
  public final d_2 metrics;
  public final long requestStartMicros;
  public final k_2 timer;

  /**
   * Wraps okHttp client callback: {@link f_2} and instruments/calculates the
   * network metrics and sends to {@link d_2} class.
   *
   * @param callback {@link f_2} callback interface for pre-defined methods.
   * @param configMap {@link g9.d_2} passed to the metric builder.
   * @param timer {@link k_2} class instance to get request send and end time.
   * @param requestStartTimeMicros request start time to track the request latency.
   */
  public InstrumentedCallback(f_2 callback, g9.d_2 configMap, k_2 timer,
      long requestStartTimeMicros) {
    this.delegate = callback;
    // Each callback builds its own d_2 from configMap, so one instance's values never mix with
    // another's.
    this.metrics = new d_2(configMap);
    this.requestStartMicros = requestStartTimeMicros;
    this.timer = timer;
  }

  /**
   * Instruments okHttpClient's onFailure method and calculates networkMetrics.
   */
  @Override
  public void a(e call, IOException ioe) {
    // A null request, URL or method is skipped, and only the values present are passed.
    z_2 request = call.w;

    if (request != null) {
      t_2 url = request.a;
      if (url != null) {
        URL parsedUrl;
        try {
          parsedUrl = new URL(url.i);
        } catch (MalformedURLException ex) {
          // A URL string that java.net.URL cannot parse becomes an unchecked RuntimeException, and
          // the delegate's a() is then not reached.
          throw new RuntimeException(ex);
        }
        metrics.n(parsedUrl.toString());
      }
      String method = request.b;
      if (method != null) {
        metrics.e(method);
      }
    }

    // The start time given at construction is passed even when the request was null.
    metrics.i(requestStartMicros);
    androidx.activity.f_2.j(timer, metrics, metrics);
    delegate.a(call, ioe);
  }

  /**
   * Instruments okHttpClient's onResponse method and calculates networkMetrics.
   */
  @Override
  public void b(e call, d0_2 response) {
    // The time is read before the delegate runs, and the delegate receives the same response
    // object.
    long startTime = timer.a();
    FirebasePerfOkHttpClient.a(response, metrics, requestStartMicros, startTime);
    delegate.b(call, response);
  }
}
