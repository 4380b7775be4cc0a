/*
 * Dispatches on the operation name: unzipArchive extracts each entry under destDir and rejects
 * names that resolve outside it. Every other operation first requires inPdfDoc to pass
 * StandInPdf's check, then builds its output from the page count StandInPdf reads. toPS takes
 * psLevel directly and ignores toPSOptionsSpec, while toPS2 reads the level from that spec; only
 * LEVEL_2 yields level 2, and anything else, null included, yields 3. toImage returns the first
 * page's document, and toImage2 returns all of them.
 */
package standin.docserver.handlers;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.livecycle.convertpdfservice.client.ToImageOptionsSpec;
import com.adobe.livecycle.convertpdfservice.client.ToPSOptionsSpec;
import com.adobe.livecycle.convertpdfservice.client.ToSWFOptionsSpec;
import com.adobe.livecycle.convertpdfservice.client.enumeration.PSLevel;
import com.adobe.livecycle.convertpdfservice.exception.ConvertPdfException;
import com.adobe.livecycle.convertpdfservice.logging.ConvertPdfLogMessages;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import standin.docserver.ServiceHandler;

/**
 * Stand-in of the PDF conversion service. It does not render: PostScript is a DSC header naming
 * the language level followed by the PDF's content, each image or SWF page a one-line header
 * ("IMAGE <format> page n of m", "FWS <version> page n of m") followed by the content. An
 * archive is unzipped into the directory named, on this machine.
 */
public class ConvertPdfServiceHandler implements ServiceHandler {

    public Map<String, Object> invoke(String operation, Map<String, Object> inputs, InvocationRequest request) throws Exception {
        Map<String, Object> outputs = new HashMap<String, Object>();
        if ("unzipArchive".equals(operation)) {
            unzip((Document) inputs.get("inZipDoc"), (String) inputs.get("destDir"));
            return outputs;
        }
        Document in = (Document) inputs.get("inPdfDoc");
        if (in == null) {
            throw new ConvertPdfException(ConvertPdfLogMessages.NULL_INPUT_PARAMETER, Level.WARNING, false);
        }
        String pdf = StandInPdf.text(in);
        if (!StandInPdf.isPdf(pdf)) {
            throw new ConvertPdfException(ConvertPdfLogMessages.INVALID_PDF_DOCUMENT, Level.WARNING, false);
        }
        int pages = StandInPdf.pages(pdf);
        if ("toPS".equals(operation) || "toPS2".equals(operation)) {
            ToPSOptionsSpec options = (ToPSOptionsSpec) inputs.get("toPSOptionsSpec");
            PSLevel level = "toPS".equals(operation) ? (PSLevel) inputs.get("psLevel") : options == null ? null : options.getPsLevel();
            outputs.put("outPsDoc", DocumentBytes.ofLatin1("%!PS-Adobe-3.0\n%%LanguageLevel: "
                + (level == PSLevel.LEVEL_2 ? 2 : 3) + "\n%%Pages: " + pages + "\n" + pdf));
        } else if ("toImage".equals(operation) || "toImage2".equals(operation)) {
            ToImageOptionsSpec options = (ToImageOptionsSpec) inputs.get("toImageOptionsSpec");
            String format = options == null || options.getImageConvertFormat() == null ? "TIFF" : options.getImageConvertFormat();
            List<Document> images = pages("IMAGE " + format, pages, pdf);
            if ("toImage".equals(operation)) {
                outputs.put("outImageDoc", images.get(0));
            } else {
                outputs.put("outImageDocList", images);
            }
        } else if ("toSWF".equals(operation)) {
            ToSWFOptionsSpec options = (ToSWFOptionsSpec) inputs.get("toSWFOptionsSpec");
            outputs.put("outSWFDocList", pages("FWS " + (options == null || options.getSwfVersion() == null ? "v_9" : options.getSwfVersion().getValue()), pages, pdf));
        } else {
            throw new UnsupportedOperationException("ConvertPdfService." + operation);
        }
        return outputs;
    }

    private static List<Document> pages(String header, int pages, String pdf) {
        List<Document> list = new ArrayList<Document>();
        for (int i = 1; i <= pages; i++) {
            list.add(DocumentBytes.ofLatin1(header + " page " + i + " of " + pages + "\n" + pdf));
        }
        return list;
    }

    /** An archive without entries, or with one outside the directory, is invalid. */
    private static void unzip(Document zip, String destDir) throws Exception {
        if (zip == null || destDir == null) {
            throw new ConvertPdfException(ConvertPdfLogMessages.NULL_INPUT_PARAMETER, Level.WARNING, false);
        }
        Path dir = Paths.get(destDir).toAbsolutePath().normalize();
        int entries = 0;
        try (ZipInputStream in = new ZipInputStream(zip.getInputStream())) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; entries++) {
                Path target = dir.resolve(entry.getName()).normalize();
                if (!target.startsWith(dir)) {
                    throw new ConvertPdfException(ConvertPdfLogMessages.INVALID_ZIP_DOCUMENT, Level.WARNING, false);
                }
                Files.createDirectories(entry.isDirectory() ? target : target.getParent());
                if (!entry.isDirectory()) {
                    Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        if (entries == 0) {
            throw new ConvertPdfException(ConvertPdfLogMessages.INVALID_ZIP_DOCUMENT, Level.WARNING, false);
        }
    }
}
