package network.perf;

import b9.d_2;

import com.google.firebase.perf.util.k_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * Instrumented {@link HttpURLConnection} which wraps an existing {@link HttpURLConnection} instance.
 * This does not extend {@link HttpURLConnection} but is instead a wrapper. This is meant to wrap
 * the requests and responses to measure corresponding metrics.
 */
public final class InstrumentedHttpUrlConnection {
  public static final a9.a_2 LOGGER = a9.a_2.d();

  public final HttpURLConnection connection;
  public final d_2 metrics;
  public final k_2 timer;

  /**
   * -1 means no start time yet. Only the first of connect() or recordRequestMethod() sets it, so
   * later calls keep the first value.
   */
  public long connectStartMicros = -1;
  /**
   * -1 until getResponseCode() or getResponseMessage() first runs. Only that first call passes a
   * time to metrics.y.
   */
  public long requestStartMicros = -1;

  /**
   * Wraps HttpUrlConnection: {@link HttpURLConnection} and instruments/calculates the network
   * metrics and sends to {@link d_2} class.
   *
   * @param connection {@link HttpURLConnection} Instance to instrument and record metrics.
   * @param timer {@link k_2} Instance to capture time.
   * @param builder {@link d_2} Instance to record metrics.
   */
  public InstrumentedHttpUrlConnection(HttpURLConnection connection, k_2 timer,
      d_2 builder) {
    this.connection = connection;
    this.metrics = builder;
    this.timer = timer;

    // The URL is passed at construction, before anything else, so it is given even if every later
    // call throws.
    this.metrics.n(connection.getURL().toString());
  }

  /**
   * {@link HttpURLConnection#connect()} to measure the network request metric.
   */
  public void connect() throws IOException {
    // This guard lets connect() after a getter, or a second connect(), keep the original start
    // time instead of moving it later.
    if (connectStartMicros == -1) {
      // Since there is no connection yet, this should be the
      // time when request is started.
      timer.d();
      connectStartMicros = timer.v;
      metrics.i(connectStartMicros);
    }

    try {
      connection.connect();
    } catch (IOException e) {
      // On failure, timer and metrics go to f_2.j before the same IOException is rethrown, so
      // callers see the original error. The other methods follow the same pattern.
      androidx.activity.f_2.j(timer, metrics, metrics);
      throw e;
    }
  }

  /**
   * {@link HttpURLConnection#getContent()} to measure the network request metric.
   */
  public Object getContent() throws IOException {
    // The method and start time are recorded before getResponseCode(), which opens the connection
    // if needed.
    recordRequestMethod();

    // This call is outside the try, so an IOException thrown here propagates without the f_2.j
    // call.
    int statusCode = connection.getResponseCode();
    metrics.f(statusCode);

    Object content;

    try {
      content = connection.getContent();
    } catch (IOException e) {
      androidx.activity.f_2.j(timer, metrics, metrics);
      throw e;
    }

    // A stream is returned wrapped once the content type is passed. For any other object, the
    // length, timer.a() and metrics.b() calls all happen here.
    if (content instanceof InputStream) {
      metrics.j(connection.getContentType());
      return new InstrumentedInputStream((InputStream) content, metrics, timer);
    } else {
      metrics.j(connection.getContentType());
      metrics.k(connection.getContentLength());
      metrics.m(timer.a());
      metrics.b();
      return content;
    }
  }

  /**
   * {@link HttpURLConnection#getContent(Class[])} to measure the network request metric.
   */
  public Object getContentOfTypes(Class[] types) throws IOException {
    // This follows the same sequence as getContent(), with the class array passed straight through
    // to the connection.
    recordRequestMethod();

    int statusCode = connection.getResponseCode();
    metrics.f(statusCode);

    Object content;

    try {
      content = connection.getContent(types);
    } catch (IOException e) {
      androidx.activity.f_2.j(timer, metrics, metrics);
      throw e;
    }

    if (content instanceof InputStream) {
      metrics.j(connection.getContentType());
      return new InstrumentedInputStream((InputStream) content, metrics, timer);
    } else {
      metrics.j(connection.getContentType());
      metrics.k(connection.getContentLength());
      metrics.m(timer.a());
      metrics.b();
      return content;
    }
  }

  /**
   * {@link HttpURLConnection#getErrorStream()} to measure the network request metric.
   */
  public InputStream getErrorStream() {
    // Unlike the other getters, this one declares no IOException. A failing response code is only
    // logged, and the error stream is still fetched.
    recordRequestMethod();
    try {
      metrics.f(connection.getResponseCode());
    } catch (IOException e) {
      LOGGER.a("IOException thrown trying to obtain the response code");
    }

    InputStream errorStream = connection.getErrorStream();

    // getErrorStream() returns null when there is no error body, and that null is returned
    // unwrapped.
    if (errorStream != null) {
      return new InstrumentedInputStream(errorStream, metrics, timer);
    } else {
      return errorStream;
    }
  }

  /**
   * {@link HttpURLConnection#getInputStream()} to measure the network request metric.
   */
  public InputStream getInputStream() throws IOException {
    recordRequestMethod();

    int statusCode = connection.getResponseCode();
    metrics.f(statusCode);
    // The content type is passed before the stream is opened, so it is given even when
    // getInputStream() throws.
    metrics.j(connection.getContentType());

    try {
      InputStream inputStream = connection.getInputStream();

      if (inputStream != null) {
        return new InstrumentedInputStream(inputStream, metrics, timer);
      } else {
        return inputStream;
      }
    } catch (IOException e) {
      androidx.activity.f_2.j(timer, metrics, metrics);
      throw e;
    }
  }

  /**
   * {@link HttpURLConnection#getOutputStream()} to measure the network request metric.
   */
  public OutputStream getOutputStream() throws IOException {
    // There is no recordRequestMethod() here, so fetching the output stream sets neither the start
    // time nor the method.
    try {
      OutputStream outputStream = connection.getOutputStream();
      if (outputStream != null) {
        return new InstrumentedOutputStream(outputStream, metrics, timer);
      } else {
        return outputStream;
      }
    } catch (IOException e) {
      androidx.activity.f_2.j(timer, metrics, metrics);
      throw e;
    }
  }

  /**
   * {@link HttpURLConnection#getResponseCode()} to measure the network request metric.
   */
  public int getResponseCode() throws IOException {
    recordRequestMethod();

    if (requestStartMicros == -1) {
      long now = timer.a();

      requestStartMicros = now;
      metrics.y.n();
      h9.h_2.A((h9.h_2) metrics.y.w, now);
    }

    try {
      int code = connection.getResponseCode();
      metrics.f(code);
      return code;
    } catch (IOException e) {
      androidx.activity.f_2.j(timer, metrics, metrics);
      throw e;
    }
  }

  /**
   * {@link HttpURLConnection#getResponseMessage()} to measure the network request metric.
   */
  public String getResponseMessage() throws IOException {
    recordRequestMethod();

    if (requestStartMicros == -1) {
      long now = timer.a();

      requestStartMicros = now;
      metrics.y.n();
      h9.h_2.A((h9.h_2) metrics.y.w, now);
    }

    try {
      String message = connection.getResponseMessage();
      // The code is read after the message, and both come from the same response.
      metrics.f(connection.getResponseCode());
      return message;
    } catch (IOException e) {
      androidx.activity.f_2.j(timer, metrics, metrics);
      throw e;
    }
  }

  /**
   * This may run many times. The start time is set only once, but the method is passed on every
   * call. With no method set, doOutput true gives POST and false gives GET.
   */
  public void recordRequestMethod() {
    if (connectStartMicros == -1) {
      timer.d();
      connectStartMicros = timer.v;
      metrics.i(connectStartMicros);
    }

    String requestMethod = connection.getRequestMethod();
    if (requestMethod != null) {
      metrics.e(requestMethod);
    } else if (connection.getDoOutput()) {
      metrics.e("POST");
    } else {
      metrics.e("GET");
    }
  }

  /**
   * hashCode, equals and toString all forward to the wrapped connection.
   */
  @Override
  public int hashCode() {
    return connection.hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    return connection.equals(obj);
  }

  @Override
  public String toString() {
    return connection.toString();
  }
}
