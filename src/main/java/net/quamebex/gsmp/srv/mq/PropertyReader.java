/*
 * Reads properties files by path, trying the classpath first and the file system second, and
 * caches each loaded file under its path for the rest of the process.
 */
package net.quamebex.gsmp.srv.mq;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.Properties;

public class PropertyReader {

	/**
	 * The cache is keyed by the exact path string, so two spellings of one file load separately,
	 * and entries are never refreshed or removed.
	 */
	private static Hashtable<String, Properties> pptContainer = new Hashtable<String, Properties>();

	public static final String getValue(String propertyFilePath, String key)
			throws IOException {
		Properties ppts = getProperties(propertyFilePath);

		return (ppts == null) ? null : ppts.getProperty(key);
	}

	public static final Properties getProperties(String propertyFilePath)
			throws IOException {
		if (propertyFilePath == null)
			return null;

		Properties ppts = pptContainer.get(propertyFilePath);
		// Two threads that miss at the same time may both load the file; the later put replaces
		// the earlier one.
		if (ppts == null) {
			ppts = loadPropertyFile(propertyFilePath);

			if (ppts != null) {
				pptContainer.put(propertyFilePath, ppts);
			}
		}
		return ppts;
	}

	private static Properties loadPropertyFile(String propertyFilePath)
			throws IOException {
		// A leading slash resolves from the classpath root; without one, the path is relative to
		// this class's package.
		InputStream is = PropertyReader.class
				.getResourceAsStream(propertyFilePath);
		if (is == null) {
			return loadPropertyFileByFileSystem(propertyFilePath);
		}

		Properties ppts = new Properties();
		InputStreamReader inputStreamReader = null;
		try {
			// Classpath files are read as UTF-8, while the file-system fallback loads bytes in the
			// Properties default ISO-8859-1, so non-ASCII text depends on the source.
			inputStreamReader = new InputStreamReader(is, "UTF-8");
			ppts.load(inputStreamReader);
		} finally {
			if (inputStreamReader != null) {
				inputStreamReader.close();
			}
		}
		return ppts;
	}

	private static Properties loadPropertyFileByFileSystem(
			String propertyFilePath) throws IOException {
		Properties ppts = new Properties();
		FileInputStream fileInputStream = null;
		try {
			// A path found in neither place throws FileNotFoundException here.
			fileInputStream = new FileInputStream(propertyFilePath);
			ppts.load(fileInputStream);
		} finally {
			if (fileInputStream != null) {
				fileInputStream.close();
			}
		}
		return ppts;
	}
}
