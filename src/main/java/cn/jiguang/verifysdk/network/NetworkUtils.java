/*
 * Asks Android for a cellular data connection for a given address. On API 21 and later,
 * forceMobileConnection uses a NetworkRequest answered through NetworkRequestCallback. Older
 * systems use the HIPRI network feature, then hand a resolved IPv4 value to ForceMobileTask
 * through JCoreInterface.asyncExecute. extractHost and resolveIpv4 turn the address into that
 * packed integer. Failures on the legacy path reach the callback as -1 with a message, and early
 * successes as null with the original address.
 */
package cn.jiguang.verifysdk.network;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.text.TextUtils;

import cn.jiguang.api.JCoreInterface;
import cn.jiguang.verifysdk.utils.JLogger;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class NetworkUtils {
	/**
	 * 从 Url 中提取出 host，去掉协议、端口、路径和参数
	 *
	 * @param host 地址
	 * @return host
	 */
	public static String extractHost(String host) {
		int indexOfProtocol = host.indexOf("://");
		if (indexOfProtocol > 0) {
			host = host.substring(indexOfProtocol + 3);
		}
		int indexOfPort = host.indexOf(':');
		if (indexOfPort >= 0) {
			host = host.substring(0, indexOfPort);
		}
		int indexOfUrlPath = host.indexOf('/');
		if (indexOfUrlPath >= 0) {
			host = host.substring(0, indexOfUrlPath);
		}
		int indexOfParams = host.indexOf('?');
		if (indexOfParams >= 0) {
			host = host.substring(0, indexOfParams);
		}
		return host;
	}

	public static void forceMobileConnection(Context context, String address, NetworkCallback callback) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			requestMobileNetwork(context, address, callback);
		} else {
			requestMobileLegacy(context, address, callback);
		}
	}

	/**
	 * 将 host 转换成 ipv4 地址
	 *
	 * @return 转换成功返回 ipv4 地址, 失败返回 -1
	 */
	private static int resolveIpv4(String host) {
		try {
			// getByName may perform a DNS lookup and block the calling thread.
			InetAddress inetAddress = InetAddress.getByName(host);
			byte[] addrBytes = inetAddress.getAddress();
			return addrBytes[0] & 0xFF | (addrBytes[1] & 0xFF) << 8 | (addrBytes[2] & 0xFF) << 16 | (addrBytes[3] & 0xFF) << 24;
		} catch (UnknownHostException e) {
			// Only UnknownHostException maps to -1; other exceptions propagate.
			return -1;
		}
	}

	private static void requestMobileLegacy(Context context, String address, NetworkCallback callback) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (null == connectivityManager) {
			JLogger.i("FroceMobileUtils", "ConnectivityManager is null, cannot try to force a mobile connection");
			if (callback != null) {
				callback.onResult(-1, "ConnectivityManager is null", null);
			}
			return;
		}

		// If HIPRI is already CONNECTED, no setup is needed and the callback gets the address at
		// once.
		// A device without HIPRI gives no network info; that goes on to the feature request.
		NetworkInfo hipriInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE_HIPRI);
		NetworkInfo.State networkState = hipriInfo == null ? null : hipriInfo.getState();
		JLogger.i("FroceMobileUtils", " network state: " + networkState);
		// A null state (no HIPRI info) fails this check and continues on to
		// startUsingNetworkFeature.
		if (NetworkInfo.State.CONNECTED == networkState) {
			if (callback != null) {
				callback.onResult(null, address, null);
			}
			return;
		}

		int resultInt = connectivityManager.startUsingNetworkFeature(ConnectivityManager.TYPE_MOBILE, "enableHIPRI");
		JLogger.i("FroceMobileUtils", "startUsingNetworkFeature for enableHIPRI result: " + resultInt);

		// Error? Return immediately
		if (-1 == resultInt) {
			JLogger.w("FroceMobileUtils", "Wrong result of startUsingNetworkFeature, maybe problems");
			if (callback != null) {
				callback.onResult(-1, "Wrong result of startUsingNetworkFeature", null);
			}
			return;
		}

		// No need to perform additional network settings
		if (0 == resultInt) {
			JLogger.i("FroceMobileUtils", "No need to perform additional network settings");
			if (callback != null) {
				callback.onResult(null, address, null);
			}
			return;
		}

		// Reached for any result other than -1 and 0.
		String host = extractHost(address);
		JLogger.i("FroceMobileUtils", "Source address: " + address);
		JLogger.i("FroceMobileUtils", "Destination host address to route: " + host);
		// When extractHost returns an empty string, the full address is resolved instead.
		int ipv4 = resolveIpv4(TextUtils.isEmpty(host) ? address : host);
		if (-1 == ipv4) {
			JLogger.w("FroceMobileUtils", "Wrong host address transformation, result was -1");
			if (callback != null) {
				callback.onResult(-1, "Wrong host address", null);
			}
			return;
		}
		// The method returns after queuing the task; the callback and original address go along to
		// ForceMobileTask.
		JCoreInterface.asyncExecute(new ForceMobileTask(connectivityManager, ipv4, callback, address));
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private static void requestMobileNetwork(Context context, String address, NetworkCallback callback) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkRequest.Builder builder = new NetworkRequest.Builder();
		builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
		builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
		NetworkRequest request = builder.build();
		if (connectivityManager != null) {
			connectivityManager.requestNetwork(request, new NetworkRequestCallback(callback, address));
		}
	}
}
