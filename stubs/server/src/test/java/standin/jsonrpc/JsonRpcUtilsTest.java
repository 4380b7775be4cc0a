package standin.jsonrpc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.fd.jsonrpc.JsonRpcUtils;
import com.adobe.fd.jsonrpc.JsonRpcUtilsException;
import com.adobe.icc.dbforms.obj.Letter;
import com.adobe.icc.dbforms.obj.Query;
import com.adobe.icc.dbforms.obj.Statement;
import com.adobe.icc.ddg.api.CoreService;
import com.adobe.icc.services.api.LetterService;
import com.fasterxml.jackson.databind.exc.InvalidTypeIdException;

import java.lang.reflect.UndeclaredThrowableException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Typed proxies to the JSON-RPC stand-in on a free loopback port. */
class JsonRpcUtilsTest {

	private JsonRpcStandIn server;
	private String url;

	@BeforeEach
	void start() throws Exception {
		server = new JsonRpcStandIn("admin", "secret");
		LetterServices letters = new LetterServices();
		letters.addLetter("L1", "Welcome", "<xdp/>".getBytes(StandardCharsets.UTF_8), "<data/>".getBytes(StandardCharsets.UTF_8));
		letters.addLetter("L2", "Reminder", "<xdp/>".getBytes(StandardCharsets.UTF_8), "<data/>".getBytes(StandardCharsets.UTF_8));
		LetterServices.registerWith(server, letters);
		server.start(0);
		url = "http://localhost:" + server.getPort() + "/";
	}

	@AfterEach
	void stop() {
		server.stop();
	}

	private static Query byName(String name) {
		Statement st = new Statement();
		st.setAttributeName("name");
		st.setOperator(Statement.Operator.EQUALS);
		st.setAttributeValue(name);
		Query query = new Query();
		query.setObjectType("Letter");
		query.addStatement(st);
		return query;
	}

	@Test
	void proxyCallsTheServiceWithCredentialsHeadersAndClassTags() throws Exception {
		LetterService service = (LetterService) JsonRpcUtils.getServiceProxy(url, "admin", "secret",
				LetterService.class, LetterServices.LETTER_SERVICE, Map.of("crx.serverUrl", "/content/apps/cm"));

		List<Letter> found = service.getAllLetters(byName("Reminder"));

		assertEquals(1, found.size());
		assertEquals("L2", found.get(0).getId());
		assertEquals("/content/apps/cm", server.getLastHeaders().getFirst("crx.serverUrl"));
		assertTrue(server.getLastBody().contains("\"@class\":\"com.adobe.icc.dbforms.obj.Query\""), server.getLastBody());
	}

	@Test
	void untypedProxyStillReachesStringOnlyMethods() throws Exception {
		LetterService service = (LetterService) JsonRpcUtils.getServiceProxy(url, "admin", "secret",
				LetterService.class, LetterServices.LETTER_SERVICE, null, true);

		assertEquals("L1", service.getLetter("Welcome").getId());
		assertFalse(server.getLastBody().contains("@class"), server.getLastBody());
	}

	/** A value of a class that is neither the project's nor one of the JDK's. */
	public static class Note {
		public String text = "a note";
	}

	@Test
	void aResultNamingAClassOutsideTheProjectAndTheJdkIsRefused() throws Exception {
		server.register(LetterServices.CORE_SERVICE, CoreService.class, dataXML -> {
			Map<String, Object> info = new HashMap<String, Object>();
			info.put("note", new Note());
			return info;
		});
		CoreService service = (CoreService) JsonRpcUtils.getServiceProxy(url, "admin", "secret", CoreService.class,
				LetterServices.CORE_SERVICE, null);

		UndeclaredThrowableException e = assertThrows(UndeclaredThrowableException.class,
				() -> service.getLetterInstanceInfo("<data/>"));
		assertTrue(e.getCause() instanceof InvalidTypeIdException, String.valueOf(e.getCause()));
	}

	@Test
	void wrongCredentialsAndMissingUrlFail() {
		LetterService service;
		try {
			service = (LetterService) JsonRpcUtils.getServiceProxy(url, "admin", "wrong", LetterService.class,
					LetterServices.LETTER_SERVICE, null);
		} catch (JsonRpcUtilsException e) {
			throw new AssertionError(e);
		}
		assertThrows(RuntimeException.class, () -> service.getLetter("Welcome"));

		assertThrows(JsonRpcUtilsException.class, () -> JsonRpcUtils.getServiceProxy(" ", "admin", "secret",
				LetterService.class, LetterServices.LETTER_SERVICE, null));
		assertThrows(JsonRpcUtilsException.class, () -> JsonRpcUtils.getServiceProxy("nowhere", "admin", "secret",
				LetterService.class, LetterServices.LETTER_SERVICE, null));
	}
}
