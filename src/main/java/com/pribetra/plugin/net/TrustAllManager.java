/*
 * Checks certificate chains by delegating each client and server check to the platform's default
 * X509 trust manager, so a chain passes only when the default accepts it. The default is looked up
 * again on every check, and any lookup failure reaches the TLS caller as a CertificateException.
 */
package com.pribetra.plugin.net;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class TrustAllManager implements X509TrustManager {

	private HttpManager context;

	private TrustAllManager(HttpManager manager) {
	}

	TrustAllManager(HttpManager manager, byte unused) {
		this(manager);
	}

	// Looks up the platform's default X509 trust manager
	private static X509TrustManager defaultTrustManager() throws CertificateException {
		try {
			TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			// A null KeyStore makes the factory use the platform's default trust store.
			factory.init((KeyStore) null);
			// The first X509 manager returned wins; if none exists, control falls through to the
			// exception below.
			for (TrustManager manager : factory.getTrustManagers()) {
				if (manager instanceof X509TrustManager) {
					return (X509TrustManager) manager;
				}
			}
		} catch (GeneralSecurityException e) {
			// Wrapping keeps the checked exception within what the interface methods are allowed
			// to throw.
			throw new CertificateException(e);
		}
		throw new CertificateException("No default X509TrustManager available");
	}

	@Override
	public final void checkClientTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
		defaultTrustManager().checkClientTrusted(certificates, authType);
	}

	@Override
	public final void checkServerTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
		defaultTrustManager().checkServerTrusted(certificates, authType);
	}

	@Override
	public final X509Certificate[] getAcceptedIssuers() {
		return null;
	}
}
