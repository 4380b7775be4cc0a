/*
 * Shows a document-valued property as a read-only summary line next to a "..." button that loads a
 * local file into it. renderComponent builds both widgets and fills the summary from the current
 * property value, which must be a DocumentPropertyVO or null. Picking a file reads all of its
 * bytes into a new DocumentPropertyVO, stores that object as the property value, and refreshes the
 * summary through setText. setText writes to m_control, so it can only run after renderComponent
 * has created that field.
 */
package com.adobe.idp.dsc.propertyeditor.system;

import com.adobe.idp.dsc.propertyeditor.PropertyEditorMode;
import com.adobe.idp.dsc.propertyeditor.eclipse.EclipseUIComponent;
import com.adobe.idp.dsc.propertyeditor.impl.AbstractUIComponent;
import com.adobe.idp.dsc.util.IOUtil;
import com.adobe.idp.dsc.util.TextUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Implementation for Document property editing (upload)
 * 
 * 
 */
public class DocumentEclipseComponent extends AbstractUIComponent implements EclipseUIComponent {
	public static final String EDITOR_ID = "com.adobe.idp.dsc.propertyeditor.system.DocumentPropertyEditorComponent";
	
	/**
	 * Summary field created in renderComponent and never editable, so the value changes only
	 * through the browse button.
	 */
	private Text m_control;
	private Button m_browseButton;

	public DocumentEclipseComponent() {
	}

	public void renderComponent(Composite aContainer) {
		Composite _propertyContainer = new Composite(aContainer,SWT.CENTER);
		_propertyContainer.setLayoutData(new GridData(GridData.GRAB_HORIZONTAL | GridData.GRAB_VERTICAL | GridData.FILL_BOTH));
		GridLayout _editorLayout = new GridLayout(2, false);
		_propertyContainer.setLayout(_editorLayout);
		m_control = new Text(_propertyContainer,SWT.LEFT | SWT.BORDER);
		m_control.setEditable(false);
		GridData _gd = new GridData(GridData.GRAB_HORIZONTAL | GridData.GRAB_VERTICAL | GridData.FILL_BOTH);
		m_control.setLayoutData(_gd);		
		// A value of any other type fails this cast with ClassCastException; a null value gives an
		// empty summary.
		DocumentPropertyVO _val = (DocumentPropertyVO)getPropertyContext().getCurrentProperty().getValue();

		setText(_val);

		m_browseButton = new Button(_propertyContainer,SWT.CENTER);
		m_browseButton.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_BEGINNING | GridData.HORIZONTAL_ALIGN_FILL));

		// Outside EDIT mode the button stays visible but disabled, so the stored document cannot
		// be replaced.
		if(getPropertyContext().getPropertyEditorMode() != PropertyEditorMode.EDIT) {
			m_browseButton.setEnabled(false);
		}
		m_browseButton.setText("...");
		m_browseButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {

				Shell _currentShell=null;
				
				// Display.getCurrent() is null off the UI thread, and the dialog then gets a null
				// parent shell.
				Display _currentDisplay = Display.getCurrent();
				if (_currentDisplay!=null)
				{
					_currentShell=_currentDisplay.getActiveShell();
				}
				
				FileDialog dialog =  new FileDialog(_currentShell, SWT.OPEN);
				
				dialog.setFilterExtensions(new String[] { "*.*" });
				String  _currentFileName = dialog.open();
				// A cancelled dialog returns null and is skipped here along with an empty name;
				// paths that do not exist or name a directory are skipped below.
				if (!TextUtil.isEmpty(_currentFileName)) {
					File _file = new File(_currentFileName);
					if (_file.exists() && _file.isFile()) {

						byte[] _buff = null;
						try {
							FileInputStream _fin = new FileInputStream(_file);
							_buff = IOUtil.readByteArrayFromStream(_fin);

							DocumentPropertyVO _document = new DocumentPropertyVO();
							_document.setFileName(_file.getName());
							_document.setFileSize(_buff.length);
							_document.setLoadTime(new Date());
							_document.setContent(_buff);
							

							// The property value is set only after the whole file has been read,
							// so a failed read leaves the old value in place.
							getPropertyContext().getCurrentProperty().setValue(_document);
							setText(_document);
	
						} catch (IOException ex) {
							// A read failure comes out of the listener as an unchecked exception.
							throw new RuntimeException(ex);
						}
					}
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				// Default selection, such as pressing Enter on the focused button, runs the same
				// file-pick flow.
				widgetSelected(e);
			}
		});
	}

	protected void setText(DocumentPropertyVO aDoc) {
		if (aDoc != null) {
			// Example: a 2048-byte file report.pdf gives "File=report.pdf, Size=2048, Created: "
			// followed by the load date in the locale's short date form. A non-null object needs a
			// non-null load time for the date to format.
			m_control.setText("File="+aDoc.getFileName()+", Size="+aDoc.getFileSize()+", Created: "+SimpleDateFormat.getDateInstance(SimpleDateFormat.SHORT).format(aDoc.getLoadTime()));
		}
		else {
			m_control.setText("");
		}
	} 
}
