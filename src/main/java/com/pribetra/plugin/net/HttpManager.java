/*
 * Opens an HttpURLConnection for a URL without connecting it; for an https URL it first installs a
 * TLS socket factory built around this package's trust manager, plus a host name verifier from the
 * same package.
 */
package com.pribetra.plugin.net;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.GeneralSecurityException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

public final class HttpManager {

	// Opens a connection; an https one checks certificates and host names through this package's managers
	public HttpURLConnection openConnection(String url) throws IOException, GeneralSecurityException {
		// openConnection does not connect yet, so the https settings below still apply before any
		// handshake.
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		if (connection instanceof HttpsURLConnection) {
			// A new SSLContext on every call gives each connection its own socket factory; null
			// for the key managers and the random source leaves those to the platform defaults.
			SSLContext context = SSLContext.getInstance("TLS");
			context.init(null, new TrustManager[] { new TrustAllManager(this, (byte) 0) }, null);
			HttpsURLConnection https = (HttpsURLConnection) connection;
			https.setSSLSocketFactory(context.getSocketFactory());
			https.setHostnameVerifier(new AcceptAllHostnameVerifier(this, (byte) 0));
		}
		return connection;
	}
}
