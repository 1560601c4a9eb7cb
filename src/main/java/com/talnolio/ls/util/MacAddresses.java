/*
 * Reads this machine's network hardware addresses, formats them and splits comma-separated address
 * lists. Addresses are keyed in the signed-byte form of Arrays.toString, e.g. "[-63, -92, -115,
 * 126, -8, 92]": getMacAddress produces that form, hasMacAddress compares against it, and
 * normalizeMac turns it into colon-separated hex. Interface lookup failures are logged and yield
 * null, false or an empty report. isLocalHost resolves each entry from splitAddresses and checks
 * it against local interfaces.
 */
package com.talnolio.ls.util;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.mvc.Call;
import play.mvc.Http;

public class MacAddresses {

  private static final Logger log = LoggerFactory.getLogger(MacAddresses.class);

  /**
   * One octet is an optionally negative decimal of 1 to 3 digits, with spaces allowed around it;
   * MAC_PATTERN requires six of them in brackets, with one capture group each.
   */
  private static final String OCTET_PATTERN = "\\s*([-]?\\d{1,3})\\s*";
  private static final String MAC_PATTERN = String.format("^\\[%s,%s,%s,%s,%s,%s\\]$", Collections.nCopies(6, OCTET_PATTERN).toArray());
  private static final Pattern macPattern = Pattern.compile(MAC_PATTERN);

  static final String[] INTERFACE_PREFIXES = {"eth", "en", "wlan", "wireless", "rai", "apcli", "br", "lo", "vbox"};

  private static boolean isEthernet(NetworkInterface iface) {
    if (iface == null) {
      return false;
    }
    String name = iface.getName();
    if (name == null) {
      return false;
    }
    String lowerCaseName = name.toLowerCase(Locale.ENGLISH);
    // Only names starting with eth or en count, regardless of case.
    return lowerCaseName.startsWith("eth") || lowerCaseName.startsWith("en");
  }

  public static String getMacAddress() {
    try {
      List<NetworkInterface> all = listInterfaces();
      // Snapshot of the enumeration order taken before sorting, used to restore that order when
      // the sorted list does not start with an ethernet interface.
      NetworkInterface[] arr = all.toArray(new NetworkInterface[all.size()]);

      Collections.sort(all, new InterfaceNameComparator());
      if (!all.isEmpty() && !isEthernet(all.get(0))) {
        // if first interface is not ethernet, use first found interface
        all.clear();
        Collections.addAll(all, arr);
      }

      // Returns the first non-empty hardware address and skips interfaces without one; null is
      // returned when no interface has an address or the lookup throws.
      for (NetworkInterface i : all) {
        byte[] mac = i.getHardwareAddress();
        if (mac != null) {
          if (mac.length > 0) {
            String key = Arrays.toString(mac);
            return key;
          }
        }
      }
    } catch (Exception e) {
      log.debug("Must be a virtual machine", e);
    }
    return null;
  }

  @Nonnull
  private static List<NetworkInterface> listInterfaces() throws SocketException {
    Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
    // A null enumeration becomes an empty list, so callers can iterate without a null check.
    if (en == null) {
      return Collections.emptyList();
    }
    return (List) Collections.list(en);
  }

  @Nonnull
  private static String formatMac(@Nullable byte[] mac) {
    StringBuilder sb = new StringBuilder(20);
    if (mac == null) {
      sb.append("null");
    } else {
      for (byte b : mac) {
        if (sb.length() > 0) {
          sb.append(':');
        }
        // Masking with 0xff turns the signed byte into 0-255, and a leading zero keeps two digits,
        // so -63 gives c1 and 5 gives 05.
        String hex = Integer.toHexString(b & 0xff);
        if (hex.length() < 2) {
          sb.append('0');
        }
        sb.append(hex);
      }
    }
    return sb.toString();
  }

  /**
   * <p>Converts a MAC address from its signed byte array representation (white space around the
   * numbers allowed) to six colon-separated hexadecimal octets in lower case.</p>
   *
   * <p>Invalid input will be returned back as is.</p>
   * <p>Valid input will be converted to lower-case hexadecimal presentation:</p>
   * <pre>
   "[-63, -92, -115, 126, -8, 92]"       => "c1:a4:8d:7e:f8:5c"
   "[-63,-92,-115,126,-8,92]"            => "c1:a4:8d:7e:f8:5c"
   * </pre>
   */
  @Nonnull
  public static String normalizeMac(@Nonnull String mac) {
    Matcher m = macPattern.matcher(mac.trim());
    if (m.matches()) {
      try {
        byte[] internalMac = new byte[6];
        for (int i = 0; i < 6; i++) {
          // The cast keeps the low 8 bits, so -63 becomes 0xc1 and a value such as 300 wraps to
          // 44; the regex already limits each group to three digits.
          internalMac[i] = (byte)Integer.parseInt(m.group(i + 1));
        }
        return formatMac(internalMac);
      } catch (Exception e) {
        return mac;
      }
    }
    return mac;
  }

  public static StringBuilder buildInterfaceReport() {
    StringBuilder sb = new StringBuilder(512);

    Stack<Enumeration<NetworkInterface>> enumStack = new Stack<Enumeration<NetworkInterface>>();
    try {
      List<NetworkInterface> interfaceList = listInterfaces();
      if (interfaceList.isEmpty()) {
        log.warn("There is not any detected network interface on the machine");
        return sb;
      }
      enumStack.push(Collections.enumeration(interfaceList));
    } catch (Exception e) {
      log.error("Can't get network interfaces", e);
      return sb;
    }

    // Depth-first walk: each interface's sub-interfaces are pushed as a new enumeration, so they
    // are listed right after their parent, and an exhausted enumeration is popped.
    while (!enumStack.isEmpty()) {
      if (enumStack.peek().hasMoreElements()) {
        NetworkInterface iface = enumStack.peek().nextElement();
        try {
          byte[] mac = iface.getHardwareAddress();
          // Only six-byte addresses are reported, one per line as name, display name in
          // parentheses, a tab and the colon hex form.
          if (mac != null && mac.length == 6) {
            if (sb.length() > 0) {
              sb.append('\n');
            }
            sb.append(iface.getName()).append(" (").append(iface.getDisplayName()).append("):\t")
              .append(formatMac(mac));
          }
        } catch (Exception e) {
          log.error("Can't get hardware addresses for a network interface", e);
        }
        try {
          enumStack.push(iface.getSubInterfaces());
        } catch (Exception e) {
          log.error("Can't get subinterfaces", e);
        }
      } else {
        enumStack.pop();
      }
    }

    return sb;
  }

  public static boolean hasMacAddress(String mac) {
    try {
      List<NetworkInterface> all = listInterfaces();
      for (NetworkInterface i : all) {
        byte[] mac_i = i.getHardwareAddress();
        if (mac_i != null) {
          if (mac_i.length > 0) {
            String key = Arrays.toString(mac_i);
            // Matches only the exact Arrays.toString form with its spaces, not the colon hex form.
            if (key.equals(mac)) {
              return true;
            }
          }
        }
      }
    } catch (Exception e) {
      log.info("Must be a virtual machine", e);
    }
    return false;
  }

  private static final Pattern listSplitPattern = Pattern.compile("\\s*\\,?\\s*([^\\s,]+)");

  public static String[] splitAddresses(String addresses) {
    if (addresses == null) {
      return null;
    }
    String[] result;
    if (addresses.indexOf(',') >= 0) {
      Matcher m = listSplitPattern.matcher(addresses);
      List<String> list = new ArrayList<String>();
      while (m.find()) {
        list.add(m.group(1));
      }
      result = list.toArray(new String[list.size()]);
    } else {
      result = new String[] {addresses.trim()};
    }
    return result;
  }

  /**
   * Checks whether host <i>remoteHost</i> represents a localhost.
   *
   * @param remoteHost list of addresses separated by comma
   * @return true if remoteHost contains a local address
   */
  public static boolean isLocalHost(String remoteHost) {
    for (String client : splitAddresses(remoteHost)) {
      try {
        InetAddress clientAddr = InetAddress.getByName(client);
        if (isLocalInterface(clientAddr)) {
          return true;
        }
      } catch (UnknownHostException e) {
        // An unresolvable entry is logged and skipped, and the remaining entries are still
        // checked.
        log.info("UnknownHostException : [" + client +']', e);
      }
    }
    return false;
  }

  public static String absoluteUrl(Call call) {
    String rebelLsHost = System.getProperty("rebel.ls.host");
    if (rebelLsHost == null) {
      // Without the rebel.ls.host system property, the host comes from the current Play request;
      // with it, the URL is built as non-secure on that host.
      return call.absoluteURL(Http.Context.current().request());
    }
    return call.absoluteURL(false, rebelLsHost);
  }

  private static boolean isLocalInterface(InetAddress addr) {
    if (addr.isAnyLocalAddress() || addr.isLoopbackAddress()) {
      return true;
    }
    try {
      // Any other address counts as local only when a local interface is bound to it; a
      // SocketException counts as not local.
      return NetworkInterface.getByInetAddress(addr) != null;
    } catch (SocketException e) {
      return false;
    }
  }

}
