/*
 * Downloads a URL to a file over HttpURLConnection and checks connectivity, alongside static
 * helpers that read JSON fields, parse ints, format cent amounts and check 16-digit strings.
 * Constructing with a Context sets 30-second timeouts and installs DelegatingHostnameVerifier as
 * the default for every HttpsURLConnection in the process. On a mobile network with a system
 * default proxy host, the proxy field is filled, and later downloads on the same instance go
 * through that proxy.
 */
package com.pribetra.plugin.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.Date;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

public class HttpDownloader
{
    /**
     * Connect and read timeouts in milliseconds, applied to each connection in downloadFile.
     */
    int connectTimeout;
    int readTimeout;
    /**
     * HTTP proxy for downloads; null until a mobile-network proxy is found, and once set it stays
     * for the life of this instance.
     */
    Proxy proxy;
    Context mContext;

    /**
     * Leaves both timeouts at 0 and mContext null; downloadFile and isNetworkConnected read
     * mContext, so they need the Context constructor.
     */
    public HttpDownloader()
    {
    }

    public HttpDownloader(Context mContext)
    {
        this.connectTimeout = 30000;
        this.readTimeout = 30000;
        this.proxy = null;
        this.mContext = mContext;
        // The default verifier is static, so this affects HTTPS connections opened anywhere in the
        // process, not only by this class.
        HttpsURLConnection.setDefaultHostnameVerifier(new DelegatingHostnameVerifier(this));
    }

    /**
     * Treats the int as cents: 1234 formats as "12.34", 500 formats as "5.00" and the replace
     * trims it to "5", and 5 gives "0.05".
     */
    private static String formatAmount(int paramInt)
    {
        return new DecimalFormat("##0.00").format(paramInt / 100.0F).replace(".00", "");
    }

    /**
     * Maps status codes -1, 0 and 1 to fixed Chinese labels and every other code to a fallback
     * label.
     */
    private static String statusText(int paramInt)
    {
        Object localObject;
        switch (paramInt)
        {
        case -1:
            localObject = "失败";
            break;
        case 0:
            localObject = "处理中";
            break;
        case 1:
            localObject = "成功";
            break;
        default:
            localObject = "未知";
            break;
        }
        return (String)localObject;
    }

    /**
     * A missing key returns paramInt, and a present value that getInt cannot read also returns
     * paramInt through the catch.
     */
    public static int getIntOrDefault(JSONObject paramJSONObject, String paramString, int paramInt)
    {
      int v = 0;
      try
      {
            v = paramJSONObject.has(paramString) ? paramJSONObject.getInt(paramString) : paramInt;
        }
        catch (Exception localException)
        {
            v = paramInt;
        }
        return v;
    }

    /**
     * A missing key or an unreadable value both leave the result true; only a readable boolean
     * false can make it false.
     */
    public static boolean getBooleanOrTrue(JSONObject paramJSONObject, String paramString)
    {
        boolean i = true;
        try
        {
            i = paramJSONObject.has(paramString) ? paramJSONObject.getBoolean(paramString) : true;
        }
        catch (Exception localException)
        {
        }
        return i;
    }

    /**
     * Starts from paramLong, so a missing key or a failed getLong keeps the default.
     */
    private static long getLongOrDefault(JSONObject paramJSONObject, String paramString, long paramLong)
    {
        long l = paramLong;
        try
        {
            if (paramJSONObject.has(paramString))
                l = paramJSONObject.getLong(paramString);
        }
        catch (Exception localException)
        {
        }
        return l;
    }

    // Falls back to 0 when the text is not a number
    private static int parseIntOrDefault(String paramString, int paramInt)
    {
        int i = paramInt;
        try
        {
            i = Integer.parseInt(paramString);
        }
        catch (Exception localException)
        {
            i = 0;
        }
        return i;
    }

    private static int parseIntOrZero(String paramString)
    {
        return parseIntOrDefault(paramString, 0);
    }

    /**
     * Returns null for a missing key or for a value that getString rejects.
     */
    public static String getStringOrNull(JSONObject paramJSONObject, String paramString)
    {
        String str = null;
        try
        {
            str = paramJSONObject.has(paramString) ? paramJSONObject.getString(paramString) : null;
      }
        catch (Exception localException)
        {
        }
        return str;
    }

    /**
     * Formats the current time in the default locale's short date and time style.
     */
    private static String currentTimestamp()
    {
        return DateFormat.getInstance().format(new Date());
    }

    /**
     * Accepts only non-null strings of exactly 16 characters that are all digits:
     * "1234567812345678" passes, while "1234-5678-1234-5" fails on the dashes. Character.isDigit
     * also counts non-ASCII Unicode digits.
     */
    private static boolean isSixteenDigitNumber(String paramString)
    {
        if (paramString == null || paramString.length() != 16)
            return false;
        for (int i = 0; i < paramString.length(); i++)
        {
            if (!Character.isDigit(paramString.charAt(i)))
                return false;
        }
        return true;
    }

    private static boolean isSixteenDigits(String paramString)
    {
        if (paramString == null || paramString.length() != 16)
            return false;
        for (int i = 0; i < paramString.length(); i++)
        {
            if (!Character.isDigit(paramString.charAt(i)))
                return false;
        }
        return true;
    }

    /**
     * Returns true once the response body is fully copied to the path in paramString2. It returns
     * false on any IOException, including a malformed URL, an HTTP error status or a missing
     * parent directory; other runtime exceptions propagate.
     */
    public boolean downloadFile(String paramString1, String paramString2)
    {
        NetworkInfo localNetworkInfo = ((ConnectivityManager)this.mContext.getSystemService("connectivity")).getActiveNetworkInfo();
        String str1;
        // Type 0 is ConnectivityManager.TYPE_MOBILE; a non-null default host means a system HTTP
        // proxy is configured for it.
        if ((localNetworkInfo != null) && (localNetworkInfo.isAvailable()) && (localNetworkInfo.getType() == 0))
        {
            str1 = android.net.Proxy.getDefaultHost();
            int i = android.net.Proxy.getDefaultPort();
            if (str1 != null)
            {
                InetSocketAddress localInetSocketAddress = new InetSocketAddress(str1, i);
                this.proxy = new Proxy(Proxy.Type.HTTP, localInetSocketAddress);
            }
        }
      try
      {
                URL url = new URL(paramString1);

                HttpURLConnection urlConnection = null;
                // Go through the mobile network proxy when one was found
                if (proxy != null)
                    urlConnection = (HttpURLConnection) url.openConnection(proxy);
                else
                    urlConnection = (HttpURLConnection) url.openConnection();

                urlConnection.setConnectTimeout(connectTimeout);
                urlConnection.setReadTimeout(readTimeout);
                urlConnection.setDoInput(true);
                urlConnection.connect();
                InputStream inputStream = urlConnection.getInputStream();
                File file = new File(paramString2);
                // createNewFile leaves an existing file alone, and FileOutputStream then truncates
                // it, so an existing file is overwritten.
                file.createNewFile();
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                byte[] arrayOfByte = new byte[1024];

                while (true) {
                    int i = inputStream.read(arrayOfByte);
                    // read returns -1 at end of stream; a return of 0 is also taken as the end.
                    if (i <= 0) {
                        fileOutputStream.close();
                        inputStream.close();
                        return true;
                    }
                    fileOutputStream.write(arrayOfByte, 0, i);
                }
            }
            catch (IOException localIOException1)
            {
                return false;
            }
    }

    /**
     * Runs the same proxy detection as the start of downloadFile and stores the result in the
     * proxy field.
     */
    private void configureProxy()
    {
        NetworkInfo localNetworkInfo = ((ConnectivityManager)this.mContext.getSystemService("connectivity")).getActiveNetworkInfo();
        String str1;
        if ((localNetworkInfo != null) && (localNetworkInfo.isAvailable()) && (localNetworkInfo.getType() == 0))
        {
            str1 = android.net.Proxy.getDefaultHost();
            int i = android.net.Proxy.getDefaultPort();
            if (str1 != null)
            {
                InetSocketAddress localInetSocketAddress = new InetSocketAddress(str1, i);
                this.proxy = new Proxy(Proxy.Type.HTTP, localInetSocketAddress);
            }
        }
    }

    /**
     * Replaces the process-wide HTTPS default verifier, as the Context constructor does.
     */
    private void installHostnameVerifier()
    {
        DelegatingHostnameVerifier localHostnameVerifier = new DelegatingHostnameVerifier(this);
        HttpsURLConnection.setDefaultHostnameVerifier(localHostnameVerifier);
    }

    /**
     * Returns true as soon as any network reports CONNECTED; a missing manager or network array
     * gives false.
     */
    public boolean isNetworkConnected()
    {
        ConnectivityManager localConnectivityManager = (ConnectivityManager)this.mContext.getSystemService("connectivity");
        if (localConnectivityManager != null)
        {
            NetworkInfo[] arrayOfNetworkInfo = localConnectivityManager.getAllNetworkInfo();
            if (arrayOfNetworkInfo != null)
            {
                for (int i = 0; i < arrayOfNetworkInfo.length; i++)
                {
                    if (arrayOfNetworkInfo[i].getState() == NetworkInfo.State.CONNECTED)
                        return true;
                }
                return false;
            }
        }
        return false;
    }
}
