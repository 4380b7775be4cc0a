package standin.sling;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.livecycle.content.File;
import com.adobe.livecycle.content.repository.FileOptions;
import com.adobe.livecycle.content.repository.FileService;
import com.adobe.livecycle.content.repository.exception.RepositoryException;
import com.adobe.livecycle.content.repository.impl.RemoteFileServiceImpl;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Locale;

import org.apache.http.conn.ConnectionPoolTimeoutException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The remote file service against the Sling stand-in on a free loopback port. */
class RemoteFileServiceTest {

	private SlingEndpoint endpoint;
	private FileService service;
	private FileOptions options;

	@BeforeEach
	void start() throws Exception {
		endpoint = new SlingEndpoint("admin", "secret").start(0);
		service = new RemoteFileServiceImpl("http://localhost:" + endpoint.getPort());
		options = new FileOptions();
		options.setAttribute("userName", "admin");
		options.setAttribute("password", "secret");
	}

	@AfterEach
	void stop() {
		endpoint.stop();
	}

	/** A service on the same endpoint whose pool holds one connection and waits half a second for it. */
	private FileService singleConnectionService() throws Exception {
		System.setProperty("MAX_CONN_PER_ROUTE", "1");
		System.setProperty("CONN_TIME_OUT_MILLSEC", "500");
		try {
			return new RemoteFileServiceImpl("http://localhost:" + endpoint.getPort());
		}
		finally {
			System.clearProperty("MAX_CONN_PER_ROUTE");
			System.clearProperty("CONN_TIME_OUT_MILLSEC");
		}
	}

	private static InputStream text(String s) {
		return new ByteArrayInputStream(s.getBytes(StandardCharsets.UTF_8));
	}

	private static String read(InputStream in) throws Exception {
		try (InputStream i = in) {
			return new String(i.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	@Test
	void createReadUpdateDownloadDeleteNtFile() throws Exception {
		File created = service.createNTFile(text("first"), "letter.txt", "text/plain", "/content/docs/", options);
		assertEquals("/content/docs/letter.txt", created.getId());
		assertEquals("letter.txt", created.getFileName());
		assertEquals("text/plain", created.getMimeType());
		assertEquals("nt:file", created.getType());
		assertEquals("admin", created.getCreatedBy());
		assertTrue(created.getCreated() != null && created.getLastModified() != null);
		assertNull(created.getTempPath());

		service.updateNTFile(created, text("second"), "text/csv", options);
		File read = service.getNTFile("/content/docs/letter.txt", options);
		assertEquals("text/csv", read.getMimeType());
		assertEquals("second", read(service.getInputStream(read, options)));

		service.deleteNTFile("/content/docs/letter.txt", options);
		RepositoryException gone = assertThrows(RepositoryException.class,
				() -> service.getNTFile("/content/docs/letter.txt", options));
		assertEquals("LCC-REP-FCT-028", gone.getErrorCode());
	}

	@Test
	void uploadsTempFileUnderDatedFolderAndReadsItBack() throws Exception {
		File temp = service.createFile(text("draft"), "draft.pdf", "application/pdf", options);
		assertEquals("draft.pdf", temp.getFileName());
		assertEquals("application/pdf", temp.getMimeType());
		assertTrue(temp.getTempPath().matches("/tmp/uploadFilesTempDir/\\d{4}/\\d{2}/\\d{2}/\\d{2}/\\d{2}/_crx.*\\.upload"),
				temp.getTempPath());
		assertEquals("draft", read(service.getInputStream(temp, options)));
		assertEquals("application/pdf", endpoint.getFiles().get(temp.getTempPath()).mimeType);
	}

	@Test
	void refusesWhatIsNotAReadableNtFile() throws Exception {
		service.createNTFile(text("x"), "a.txt", "text/plain", "/content/folder", options);
		assertEquals("LCC-REP-FL-006", assertThrows(RepositoryException.class,
				() -> service.getNTFile("/content/folder", options)).getErrorCode());
		assertEquals("LCC-REP-FL-002", assertThrows(RepositoryException.class,
				() -> service.createNTFile(null, "b.txt", "text/plain", "/content", options)).getErrorCode());
		assertEquals("LCC-REP-FL-004", assertThrows(RepositoryException.class,
				() -> service.getInputStream(new File(), options)).getErrorCode());

		File missing = new File();
		missing.setContentStreamPath("/content/none.txt/jcr:content");
		assertNull(service.getInputStream(missing, options));

		FileOptions wrong = new FileOptions();
		wrong.setAttribute("userName", "admin");
		wrong.setAttribute("password", "wrong");
		RepositoryException refused = assertThrows(RepositoryException.class,
				() -> service.getNTFile("/content/folder/a.txt", wrong));
		assertEquals("LCC-REP-FL-005", refused.getErrorCode());
		assertTrue(refused.getMessage().contains("401"), refused.getMessage());

		assertEquals("LCC-REP-FL-007", assertThrows(RepositoryException.class,
				() -> new RemoteFileServiceImpl("localhost")).getErrorCode());
	}

	@Test
	void readsUpdatesAndDeletesFilesInAFolderWithASpace() throws Exception {
		File created = service.createNTFile(text("first"), "a letter.txt", "text/plain", "/content/my docs", options);
		assertEquals("/content/my docs/a letter.txt", created.getId());
		assertEquals("first", read(service.getInputStream(created, options)));
		service.updateNTFile(created, text("second"), null, options);
		assertEquals("second", read(service.getInputStream(service.getNTFile("/content/my docs/a letter.txt", options), options)));
		service.deleteNTFile("/content/my docs/a letter.txt", options);
		assertTrue(endpoint.getFiles().isEmpty());
	}

	@Test
	void waitingForAPooledConnectionEndsAfterTheSetTimeout() throws Exception {
		service.createNTFile(text("x"), "a.txt", "text/plain", "/content", options);
		FileService single = singleConnectionService();
		try (InputStream open = single.getInputStream(single.getNTFile("/content/a.txt", options), options)) {
			RepositoryException waited = assertTimeoutPreemptively(Duration.ofSeconds(10),
					() -> assertThrows(RepositoryException.class, () -> single.getNTFile("/content/a.txt", options)));
			assertTrue(waited.getCause() instanceof ConnectionPoolTimeoutException, String.valueOf(waited.getCause()));
		}
	}

	@Test
	void deletesGiveTheirConnectionsBack() throws Exception {
		FileService single = singleConnectionService();
		single.createNTFile(text("x"), "a.txt", "text/plain", "/content", options);
		single.createNTFile(text("y"), "b.txt", "text/plain", "/content", options);
		single.deleteNTFile("/content/a.txt", options);
		single.deleteNTFile("/content/b.txt", options);
		assertTrue(endpoint.getFiles().isEmpty());
	}

	@Test
	void failedRequestsGiveTheirConnectionsBack() throws Exception {
		FileService single = singleConnectionService();
		File missing = new File();
		missing.setContentStreamPath("/content/none.txt/jcr:content");
		FileOptions wrong = new FileOptions();
		wrong.setAttribute("userName", "admin");
		wrong.setAttribute("password", "wrong");
		assertEquals("LCC-REP-FCT-028", assertThrows(RepositoryException.class,
				() -> single.deleteNTFile("/content/none.txt", options)).getErrorCode());
		assertNull(single.getInputStream(missing, options));
		assertEquals("LCC-REP-FL-005", assertThrows(RepositoryException.class,
				() -> single.getInputStream(missing, wrong)).getErrorCode());
		assertEquals("LCC-REP-FL-005", assertThrows(RepositoryException.class,
				() -> single.getNTFile("/content/none.txt", wrong)).getErrorCode());
		assertEquals("LCC-REP-FL-005", assertThrows(RepositoryException.class,
				() -> single.createNTFile(text("x"), "a.txt", "text/plain", "/content", wrong)).getErrorCode());
		assertEquals("/content/a.txt", single.createNTFile(text("x"), "a.txt", "text/plain", "/content", options).getId());
	}

	@Test
	void readsFileDatesWhateverTheDefaultLocale() throws Exception {
		service.createNTFile(text("x"), "a.txt", "text/plain", "/content", options);
		Locale before = Locale.getDefault();
		Locale.setDefault(Locale.GERMANY);
		try {
			File read = service.getNTFile("/content/a.txt", options);
			assertTrue(read.getCreated() != null && read.getLastModified() != null);
		}
		finally {
			Locale.setDefault(before);
		}
	}
}
