/*
 * Checks that PropertyReader.getValue resolves a path first as a classpath resource and then as a
 * file system path, and throws IOException when the path is neither.
 */
package net.quamebex.gsmp.srv.mq;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PropertyReaderTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void readsClasspathResource() throws IOException {
		assertEquals("5672",
				PropertyReader.getValue("/config.properties", "rabbitmq.port"));
	}

	@Test
	public void readsFileSystemPath() throws IOException {
		File file = folder.newFile("app.properties");
		// Writes a single newline-terminated key=value line.
		Files.write(file.toPath(), "app.name=gsmp\n".getBytes(StandardCharsets.UTF_8));
		assertEquals("gsmp",
				PropertyReader.getValue(file.getAbsolutePath(), "app.name"));
	}

	@Test(expected = IOException.class)
	public void pathThatIsNeitherFails() throws IOException {
		// This file is never created, so neither lookup can find it.
		PropertyReader.getValue(new File(folder.getRoot(), "absent.properties")
				.getAbsolutePath(), "app.name");
	}
}
