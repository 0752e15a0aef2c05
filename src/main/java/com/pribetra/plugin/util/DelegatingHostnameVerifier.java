/*
 * Wraps the platform HTTPS hostname check in a type that HttpDownloader installs as the
 * process-wide default verifier, giving the same answers the platform would.
 */
package com.pribetra.plugin.util;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class DelegatingHostnameVerifier
implements HostnameVerifier
{
    // The platform verifier, taken before this class is installed as the default
    private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    private HttpDownloader downloader;

    DelegatingHostnameVerifier(HttpDownloader downloader)
    {
    }

    @Override
    public final boolean verify(String paramString, SSLSession paramSSLSession)
    {
        // The delegate is static and captured once at class load, so later installs by new
        // downloaders never chain to another instance of this class.
        return PLATFORM_VERIFIER.verify(paramString, paramSSLSession);
    }
}
