/*
 * Checks HTTPS host names by passing every call to the platform's default hostname verifier, so a
 * host passes only when that default check passes.
 */
package com.pribetra.plugin.net;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class AcceptAllHostnameVerifier implements HostnameVerifier {

	private HttpManager context;

	private AcceptAllHostnameVerifier(HttpManager manager) {
	}

	/**
	 * The byte argument is ignored, and the private constructor it forwards to does not store the
	 * manager.
	 */
	AcceptAllHostnameVerifier(HttpManager manager, byte unused) {
		this(manager);
	}

	@Override
	public final boolean verify(String hostname, SSLSession session) {
		// Delegate to the platform's standard hostname check
		return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
	}
}
