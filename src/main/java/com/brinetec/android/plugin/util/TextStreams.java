package com.brinetec.android.plugin.util;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class TextStreams {

	// The text as UTF-8 bytes, the encoding XmlParser reads it with
	public static InputStream toInputStream(String text) {
		return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
	}
}
