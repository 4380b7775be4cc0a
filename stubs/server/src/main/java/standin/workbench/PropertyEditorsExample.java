package standin.workbench;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.propertyeditor.Property;
import com.adobe.idp.dsc.propertyeditor.PropertyContext;
import com.adobe.idp.dsc.propertyeditor.PropertyEditorComponent;
import com.adobe.idp.dsc.propertyeditor.PropertyEditorMode;
import com.adobe.idp.dsc.propertyeditor.eclipse.EclipseUIComponent;
import com.adobe.idp.dsc.propertyeditor.system.DocumentEclipseComponent;
import com.adobe.idp.dsc.propertyeditor.system.DocumentPropertyVO;
import com.adobe.idp.dsc.propertyeditor.system.EnumPropertyEditorComponent;
import com.adobe.idp.dsc.propertyeditor.system.SystemPropertyEditorRegistry;
import com.adobe.idp.dsc.propertyeditor.system.UserPropertyEditorComponent;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Properties;
import java.util.UUID;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import standin.docserver.DocumentServer;

/**
 * Example, in place of the workbench that hosts the property editors (it is not rebuilt): system
 * property editors are opened in a plain SWT shell, a value is typed into each one's field, and the
 * property's value is read back. The text-area and XML editors take their text in the dialog of
 * their "..." button: typed and cancelled first, which keeps the value, then typed and taken with
 * OK. The user editor opens the stand-in of the workbench's user chooser
 * (com.adobe.common.editors.UserGroupEclipseComponent). The enum editor reads its choices through
 * the data type registry of a stand-in document server started here on a free port. The document
 * editor's workbench component is the workbench's own, so its system component is opened directly,
 * on a document value as its browse button sets one. The WSDL URL editor has no workbench
 * component (by design) and is not opened. Needs a display (under Xvfb: xvfb-run).
 */
public class PropertyEditorsExample {

    private static final String PACKAGE = "com.adobe.idp.dsc.propertyeditor.system.";

    public static void main(String[] args) throws Exception {
        Display display = new Display();
        Shell shell = new Shell(display);
        shell.setLayout(new GridLayout(1, false));
        // the "..." buttons open their dialogs over the active shell
        shell.open();
        String[][] cases = {
            { "TextPropertyEditorComponent", "first", "second" },
            { "TextAreaPropertyEditorComponent", "first", "two\nlines" },
            { "XMLPropertyEditorComponent", "<a/>", "<b>text</b>" },
            { "IntegerPropertyEditorComponent", "7", "42" },
            { "HiddenPropertyEditorComponent", "kept", null },
        };
        for (String[] c : cases) {
            PropertyEditorComponent editor = SystemPropertyEditorRegistry.getInstance().getPropertyEditorById(PACKAGE + c[0]);
            Property property = new Property(c[1]);
            EclipseUIComponent ui = (EclipseUIComponent) editor.createEclipseComponent(
                new PropertyContext(property, PropertyEditorMode.EDIT, Collections.<String, String>emptyMap(), null));
            Composite container = new Composite(shell, SWT.NONE);
            container.setLayout(new GridLayout(1, false));
            ui.renderComponent(container);
            Text field = firstText(container);
            if (button(container, "...") != null) {
                editInDialog(container, "not kept", false);
                editInDialog(container, c[2], true);
            } else if (field != null && c[2] != null) {
                field.setText(c[2]);
            }
            System.out.println(c[0] + ": " + c[1] + " -> " + property.getValue()
                + (field == null ? " (no field)" : ""));
        }

        ArrayList<String> users = new ArrayList<String>();
        users.add("alice");
        Property userProperty = new Property(users);
        Composite userContainer = new Composite(shell, SWT.NONE);
        userContainer.setLayout(new GridLayout(1, false));
        ((EclipseUIComponent) SystemPropertyEditorRegistry.getInstance().getPropertyEditorById(UserPropertyEditorComponent.EDITOR_ID)
            .createEclipseComponent(new PropertyContext(userProperty, PropertyEditorMode.EDIT,
                Collections.<String, String>emptyMap(), null))).renderComponent(userContainer);
        firstText(userContainer).setText("alice, bob");
        System.out.println("UserPropertyEditorComponent: " + users + " -> " + userProperty.getValue());

        Properties settings = new Properties();
        settings.setProperty("docserver.port", "0");
        String password = UUID.randomUUID().toString();
        settings.setProperty("docserver.user.workbench", password);
        DocumentServer server = new DocumentServer(settings);
        server.start();
        Properties p = server.clientProperties("workbench", password);
        Property choice = new Property(Shipping.STANDARD.name(), Shipping.class.getName());
        EclipseUIComponent enumUi = (EclipseUIComponent) SystemPropertyEditorRegistry.getInstance()
            .getPropertyEditorById(EnumPropertyEditorComponent.EDITOR_ID).createEclipseComponent(
                new PropertyContext(choice, PropertyEditorMode.EDIT, Collections.singletonMap("allowNullValue", "true"),
                    ServiceClientFactory.createInstance(p)));
        Composite enumContainer = new Composite(shell, SWT.NONE);
        enumContainer.setLayout(new GridLayout(1, false));
        enumUi.renderComponent(enumContainer);
        Combo combo = (Combo) enumContainer.getChildren()[0];
        combo.select(combo.indexOf(Shipping.getDisplayName(Shipping.EXPRESS)));
        combo.notifyListeners(SWT.Selection, new Event());
        System.out.println("EnumPropertyEditorComponent: " + Shipping.STANDARD + " -> " + choice.getValue()
            + " (choices " + String.join(", ", combo.getItems()) + ")");
        server.stop();

        byte[] content = "hello".getBytes(StandardCharsets.US_ASCII);
        DocumentPropertyVO upload = new DocumentPropertyVO();
        upload.setFileName("note.txt");
        upload.setFileSize(content.length);
        upload.setLoadTime(new Date());
        upload.setContent(content);
        Property document = new Property(upload);
        DocumentEclipseComponent documentUi = new DocumentEclipseComponent();
        documentUi.setPropertyContext(new PropertyContext(document, PropertyEditorMode.EDIT,
            Collections.<String, String>emptyMap(), null));
        Composite documentContainer = new Composite(shell, SWT.NONE);
        documentContainer.setLayout(new GridLayout(1, false));
        documentUi.renderComponent(documentContainer);
        Document read = (Document) ((DocumentPropertyVO) document.getValue()).convert(Document.class);
        System.out.println("DocumentPropertyEditorComponent: " + firstText(documentContainer).getText() + " -> "
            + read.getContentType() + " document of " + read.length() + " bytes");

        shell.pack();
        shell.open();
        while (display.readAndDispatch()) {
            // let the shell paint once
        }
        shell.dispose();
        display.dispose();
    }

    /**
     * The enum the example's property is declared with: its labels come from getDisplayName.
     */
    public enum Shipping {
        STANDARD, EXPRESS;

        public static String getDisplayName(Shipping aShipping) {
            return aShipping == null ? "(none)" : aShipping.name().charAt(0) + aShipping.name().substring(1).toLowerCase();
        }
    }

    /**
     * Presses the "..." button of the editor in the container, types the text into the dialog it
     * opens and closes that with OK, or with Cancel.
     */
    public static void editInDialog(final Composite aContainer, final String aText, final boolean anOk) {
        final Display display = aContainer.getDisplay();
        display.asyncExec(new Runnable() {
            public void run() {
                Shell dialog = aContainer.getShell().getShells().length == 0 ? null : aContainer.getShell().getShells()[0];
                if (dialog == null || !dialog.isVisible()) {
                    // not open yet
                    display.asyncExec(this);
                    return;
                }
                firstText(dialog).setText(aText);
                button(dialog, anOk ? IDialogConstants.OK_ID : IDialogConstants.CANCEL_ID).notifyListeners(SWT.Selection, new Event());
            }
        });
        // as a click does, the button's window is the active one
        aContainer.getShell().forceActive();
        for (long end = System.currentTimeMillis() + 5000; display.getActiveShell() != aContainer.getShell()
            && System.currentTimeMillis() < end;) {
            display.readAndDispatch();
        }
        button(aContainer, "...").notifyListeners(SWT.Selection, new Event());
    }

    /**
     * The button in the parent whose text, or whose JFace button id, is the key.
     */
    private static Button button(Composite parent, Object aKey) {
        for (Control child : parent.getChildren()) {
            if (child instanceof Button && (aKey.equals(((Button) child).getText()) || aKey.equals(child.getData()))) {
                return (Button) child;
            }
            if (child instanceof Composite) {
                Button b = button((Composite) child, aKey);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    private static Text firstText(Composite parent) {
        for (Control child : parent.getChildren()) {
            if (child instanceof Text) {
                return (Text) child;
            }
            if (child instanceof Composite) {
                Text t = firstText((Composite) child);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
