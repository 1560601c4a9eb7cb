/*
 * Builds an Apache HttpClient whose TLS connections come from an SSLContext that uses a
 * PlatformTrustManager for server certificates. Checked security exceptions raised while building
 * that context are rethrown as IllegalStateException.
 */
package com.talnolio.ls.service;

import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;

public abstract class TrustAllHttpClients {

  public static CloseableHttpClient createHttpClient() {
    return HttpClientBuilder.create()
      .setSSLSocketFactory(createSslSocketFactory())
      .build();
  }


  private static SSLConnectionSocketFactory createSslSocketFactory() {
    try {
      return new SSLConnectionSocketFactory(createSslContext());
    } catch (GeneralSecurityException e) {
      // Wrapping the checked exception means createHttpClient needs no throws clause.
      throw new IllegalStateException(e);
    }
  }

  private static SSLContext createSslContext() throws KeyManagementException, NoSuchAlgorithmException {
    SSLContext sslContext = SSLContext.getInstance("SSL");
    // With a null key-manager array, JSSE uses its default key managers, so no client certificate
    // is set up here.
    sslContext.init(null, new TrustManager[]{new PlatformTrustManager()}, new SecureRandom());
    return sslContext;
  }

}
