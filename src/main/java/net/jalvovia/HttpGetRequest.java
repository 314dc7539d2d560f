/*
 * Performs a single HTTPS GET and returns its status code and body. buildUrl joins the base URL
 * and query parameters. fetch opens the connection with 10-second connect and read timeouts, adds
 * each entry of requestHeaders, reads the whole body as UTF-8 text and wraps code and body in an
 * HttpResponse. The stream and connection are released on both success and failure.
 */
package net.jalvovia;

import android.util.Log;

import responses.HttpResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public final class HttpGetRequest {
    public final String baseUrl;
    public final Map<String, String> queryParams;

    public final HashMap requestHeaders;


    public HttpGetRequest(String baseUrl, HashMap queryParams) {
        this.baseUrl = baseUrl;
        this.queryParams = queryParams;
        this.requestHeaders = new HashMap();
    }

    public static String buildUrl(String baseUrl, Map queryParams) throws UnsupportedEncodingException {
        StringBuilder builder = new StringBuilder();
        Iterator iterator = queryParams.entrySet().iterator();
        Map.Entry param = (Map.Entry) iterator.next();
        builder.append((String) param.getKey()).append("=");
        builder.append(param.getValue() == null ? "" : URLEncoder.encode((String) param.getValue(), "UTF-8"));

        while (iterator.hasNext()) {
            param = (Map.Entry) iterator.next();
            builder.append("&").append((String) param.getKey()).append("=");
            builder.append(param.getValue() == null ? "" : URLEncoder.encode((String) param.getValue(), "UTF-8"));
        }

        String query = builder.toString();
        if (!query.isEmpty()) {
            return baseUrl.contains("?") ? baseUrl + (baseUrl.endsWith("&") ? query : "&" + query) : baseUrl + "?" + query;
        } else {
            return baseUrl;
        }
    }

    public final HttpResponse fetch() throws IOException {
        String url = buildUrl(this.baseUrl, this.queryParams);
        String requestMessage = "GET Request URL: " + url;
        // The URL is logged only when verbose logging is enabled for that tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", requestMessage, null);
        }
        String responseBody = null;
        int responseCode;
        HttpsURLConnection urlConnection = null;
        InputStream inputStream = null;

        try {
            // The cast means the URL must use https; any other scheme fails here with
            // ClassCastException.
            urlConnection = (HttpsURLConnection) (new URL(url)).openConnection();
            urlConnection.setReadTimeout(10000);
            urlConnection.setConnectTimeout(10000);
            urlConnection.setRequestMethod("GET");
            Iterator headers = this.requestHeaders.entrySet().iterator();

            while (headers.hasNext()) {
                Map.Entry header = (Map.Entry) headers.next();
                urlConnection.addRequestProperty((String) header.getKey(), (String) header.getValue());
            }

            urlConnection.connect();
            responseCode = urlConnection.getResponseCode();
            inputStream = urlConnection.getInputStream();
            if (inputStream != null) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                char[] buffer = new char[8192];
                StringBuilder responseBodyBuilder = new StringBuilder();

                int numCharsRead;
                // Reads in 8192-char chunks until end of stream; responseBody stays null when no
                // stream is returned.
                while ((numCharsRead = reader.read(buffer)) != -1) {
                    responseBodyBuilder.append(buffer, 0, numCharsRead);
                }

                responseBody = responseBodyBuilder.toString();
            }
        } catch (Throwable e) {
            // On any failure the stream and connection are released and the same exception is
            // rethrown.
            if (inputStream != null) {
                inputStream.close();
            }

            if (urlConnection != null) {
                urlConnection.disconnect();
            }

            throw e;
        }

        if (inputStream != null) {
            inputStream.close();
        }

        urlConnection.disconnect();
        return new HttpResponse(responseCode, responseBody);
    }
}
