/*
 * Stand-in for the toolkit's Md5, which no registry serves: the lower-case hex MD5 of a string's
 * UTF-8 bytes.
 */
package org.zenritec.sdk.toolkit.crypto;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

public final class Md5 {

	private Md5() {
	}

	public static String md5Hex(String str) {
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			return HexFormat.of().formatHex(digest.digest(str.getBytes(StandardCharsets.UTF_8)));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
