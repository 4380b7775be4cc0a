package standin.jsonrpc;

import com.adobe.icc.dbforms.obj.Letter;
import com.adobe.icc.dbforms.obj.Query;
import com.adobe.icc.dbforms.obj.Statement;
import com.adobe.icc.ddg.api.CoreService;
import com.adobe.icc.ddg.api.LetterRenderService;
import com.adobe.icc.render.obj.FileData;
import com.adobe.icc.render.obj.PDFResponseType;
import com.adobe.icc.services.api.LetterInstanceService;
import com.adobe.icc.services.api.LetterService;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Plain stand-in of the correspondence server's letter, render, core and letter instance
 * services (a host, not rebuilt; no renderer inside): letters are held in memory with their
 * layout templates, and each answer is built from the request's inputs. A "PDF" is a short text
 * in PDF framing that carries the letter id and the data; drafts are kept per letter and come
 * back as a letter instance's attachments.
 */
public class LetterServices implements LetterService, LetterRenderService, CoreService, LetterInstanceService {

	public static final String LETTER_SERVICE = "lc.icc.dbservices.letterService";
	public static final String LETTER_INSTANCE_SERVICE = "lc.icc.dbservices.letterInstanceService";
	public static final String LETTER_RENDER_SERVICE = "lc.icc.renderlib.letterRenderService";
	public static final String CORE_SERVICE = "lc.icc.renderlib.coreService";

	/** A saved draft: its letter, name and data. */
	public static class Draft {
		public String letterId;
		public String instanceName;
		public byte[] data;
	}

	private final Map<String, Letter> letters = new ConcurrentHashMap<String, Letter>();
	private final Map<String, byte[]> templates = new ConcurrentHashMap<String, byte[]>();
	private final Map<String, byte[]> testData = new ConcurrentHashMap<String, byte[]>();
	private final List<Draft> drafts = new ArrayList<Draft>();

	public static void registerWith(JsonRpcStandIn server, LetterServices services) {
		server.register(LETTER_SERVICE, LetterService.class, services);
		server.register(LETTER_INSTANCE_SERVICE, LetterInstanceService.class, services);
		server.register(LETTER_RENDER_SERVICE, LetterRenderService.class, services);
		server.register(CORE_SERVICE, CoreService.class, services);
	}

	public void addLetter(String id, String name, byte[] layoutTemplate, byte[] sampleData) {
		Letter letter = new Letter();
		letter.setId(id);
		letter.setName(name);
		letters.put(id, letter);
		templates.put(id, layoutTemplate);
		testData.put(id, sampleData);
	}

	public synchronized List<Draft> getDrafts() {
		return new ArrayList<Draft>(drafts);
	}

	public List<Letter> getAllLetters(Query query) {
		List<Letter> found = new ArrayList<Letter>();
		for (Letter letter : letters.values()) {
			boolean match = true;
			for (Statement st : query.getStatements()) {
				String value = "id".equals(st.getAttributeName()) ? letter.getId()
						: "name".equals(st.getAttributeName()) ? letter.getName() : null;
				boolean equal = value != null && value.equals(String.valueOf(st.getAttributeValue()));
				match &= st.getOperator() == Statement.Operator.NOT_EQUALS ? !equal : equal;
			}
			if (match) {
				found.add(letter);
			}
		}
		return found;
	}

	public Letter getLetter(String letterName) {
		for (Letter letter : letters.values()) {
			if (letter.getName().equals(letterName) || letter.getId().equals(letterName)) {
				return letter;
			}
		}
		throw new IllegalArgumentException("No letter " + letterName);
	}

	private byte[] template(String letterId) {
		byte[] template = templates.get(letterId);
		if (template == null) {
			throw new IllegalArgumentException("No letter with id " + letterId);
		}
		return template;
	}

	public Map<String, Object> processLetter(String letterId, String initialXmlData, Boolean useTestData) {
		Map<String, Object> result = new HashMap<String, Object>();
		result.put("layoutTemplate", template(letterId));
		result.put("xmlData", Boolean.TRUE.equals(useTestData) || initialXmlData == null ? testData.get(letterId)
				: initialXmlData.getBytes(StandardCharsets.UTF_8));
		return result;
	}

	public PDFResponseType renderLetter(String letterId, String dataXML, boolean mergeDataOnServer,
			boolean useTestData, boolean renderInteractive) {
		template(letterId);
		String data = useTestData ? new String(testData.get(letterId), StandardCharsets.UTF_8) : dataXML;
		FileData file = new FileData();
		file.setDocument(("%PDF-1.4\n% letter " + letterId + (renderInteractive ? " interactive" : "") + "\n% "
				+ data + "\n%%EOF\n").getBytes(StandardCharsets.UTF_8));
		PDFResponseType response = new PDFResponseType();
		response.setFile(file);
		return response;
	}

	public synchronized void saveAsDraft(Letter letter, byte[] data, String instanceName) {
		template(letter.getId());
		Draft draft = new Draft();
		draft.letterId = letter.getId();
		draft.instanceName = instanceName;
		draft.data = data;
		drafts.add(draft);
	}

	/** The letter is the one whose id the data names; its drafts are the attachments. */
	public synchronized Map<String, Object> getLetterInstanceInfo(String dataXML) {
		for (Letter letter : letters.values()) {
			if (dataXML.contains(letter.getId())) {
				List<byte[]> attachments = new ArrayList<byte[]>();
				for (Draft d : drafts) {
					if (d.letterId.equals(letter.getId())) {
						attachments.add(d.data);
					}
				}
				Map<String, Object> result = new HashMap<String, Object>();
				result.put("layoutTemplate", templates.get(letter.getId()));
				result.put("attachments", attachments);
				return result;
			}
		}
		throw new IllegalArgumentException("The data names no letter");
	}
}
