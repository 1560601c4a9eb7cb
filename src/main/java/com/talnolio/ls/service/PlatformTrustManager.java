/*
 * Wraps the JVM's default X509 trust manager and forwards every certificate check and
 * accepted-issuer query to it unchanged.
 */
package com.talnolio.ls.service;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class PlatformTrustManager implements X509TrustManager {
  /**
   * Loaded per instance, so each new instance repeats the factory lookup.
   */
  private final X509TrustManager platformTrustManager = loadPlatformTrustManager();

  /**
   * Initialising the factory with a null KeyStore makes it use the platform default trust store.
   * The first X509TrustManager offered is used. If none exists, or a security exception occurs, an
   * IllegalStateException is raised while the instance is being constructed.
   */
  private static X509TrustManager loadPlatformTrustManager() {
    try {
      TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      factory.init((KeyStore) null);
      for (TrustManager tm : factory.getTrustManagers()) {
        if (tm instanceof X509TrustManager) {
          return (X509TrustManager) tm;
        }
      }
      throw new IllegalStateException("No X509TrustManager available");
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public X509Certificate[] getAcceptedIssuers() {
    return platformTrustManager.getAcceptedIssuers();
  }

  @Override
  public void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException {
    platformTrustManager.checkClientTrusted(certs, authType);
  }

  @Override
  public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
    platformTrustManager.checkServerTrusted(certs, authType);
  }
}
