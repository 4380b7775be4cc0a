/*
 * Shows a string property holding XML as a disabled text field plus a "..." button that opens a
 * resizable multi-line dialog for editing it. On render, the value is parsed and re-serialised
 * through DOMUtil, so it displays in that form; if parsing fails, the raw string is shown instead.
 * The dialog keeps a working copy of the text, updated on every edit, and flags whether OK was
 * pressed. The button handler copies the text back only in that case. In any mode but EDIT, the
 * dialog text is read-only and OK is disabled.
 */
package com.adobe.idp.dsc.propertyeditor.system;

import com.adobe.idp.dsc.propertyeditor.PropertyEditorMode;
import com.adobe.idp.dsc.propertyeditor.impl.AbstractUIComponent;
import com.adobe.idp.dsc.util.DOMUtil;
import com.adobe.idp.dsc.util.TextUtil;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.w3c.dom.Document;

public class XMLEclipseComponent extends AbstractUIComponent {

    private Text m_control;
    /**
     * Name of the parameter that, when "true" or "1", makes the text multi-line.
     */
    public static final String MULTI_LINE_PARAMETER = "multiLine";

    private Button m_browseButton;

    public void renderComponent(Composite aContainer)
    {

        Composite _propertyContainer = new Composite(aContainer, SWT.CENTER);
        _propertyContainer.setLayoutData(new GridData(GridData.FILL_BOTH));

        // Two columns place the field and the browse button on one row.
        GridLayout _editorLayout = new GridLayout(2, false);
        _propertyContainer.setLayout(_editorLayout);

        m_control = new Text(_propertyContainer, SWT.LEFT | SWT.BORDER);
        // the value is edited through the browse button

        m_control.setEditable(false);
        m_control.setEnabled(false);

        m_control.setLayoutData(new GridData(GridData.FILL_BOTH));

        // Attached before the initial setText below, so the re-serialised XML is written back into
        // the property as soon as the component renders.
        m_control.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent e) {
                getPropertyContext().getCurrentProperty().setValue(m_control.getText());
            }
        });
        Object _value = getPropertyContext().getCurrentProperty().getValue();
        if (_value != null && _value instanceof String) {
            String _xmlString = null;
            // Any parse or serialisation exception is swallowed and _value keeps the original
            // string, so malformed XML still displays unchanged.
            try {
                Document _doc = DOMUtil.parseDocumentFromString((String) _value);
                _xmlString = DOMUtil.toString(_doc);
                _value = _xmlString;
            }catch(Exception e){
                // Do nothing
            }
            m_control.setText((String) _value);
        }

        m_browseButton = new Button(_propertyContainer, SWT.CENTER);
        m_browseButton.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING));

        m_browseButton.setText("...");
        m_browseButton.addSelectionListener(new SelectionListener() {

            public void widgetSelected(SelectionEvent e) {

                Shell _currentShell = null;
                // Off the UI thread, Display.getCurrent() is null and the dialog gets a null
                // parent shell.
                Display _currentDisplay = Display.getCurrent();
                if (_currentDisplay != null) {
                    _currentShell = _currentDisplay.getActiveShell();
                }

                boolean readOnly = (getPropertyContext().getPropertyEditorMode() != PropertyEditorMode.EDIT);
                TextAreaDialog _dialog = new TextAreaDialog(_currentShell, readOnly);
                // Non-string values open the dialog empty instead of failing a cast.
                Object _current = getPropertyContext().getCurrentProperty().getValue();
                _dialog.setText(_current instanceof String ? (String) _current : null);
                _dialog.open();
                // Only an OK press writes back. setText first stores the field text through the
                // modify listener, then setValue overrides it with the raw dialog text, which may
                // be null.
                if (!_dialog.cancelled()) {
                    m_control.setText(_dialog.getText() != null ? _dialog.getText() : "");
                    getPropertyContext().getCurrentProperty().setValue(_dialog.getText());
                }
            }

            // A default selection is handled exactly like a click.
            public void widgetDefaultSelected(SelectionEvent e) {
                widgetSelected(e);
            }
        });
    }


    /**
     * Dialog for editing the text
     */

    private class TextAreaDialog extends Dialog{
        /**
         * Working copy seeded by setText before open and refreshed by the widget's modify
         * listener; the caller reads it after open returns.
         */
        private String m_text = null;
        private Text m_control;

        /**
         * Set only in okPressed, so closing any other way reports cancelled.
         */
        boolean m_clickedOk = false;
        boolean readOnly;

        public TextAreaDialog(Shell parentShell, boolean aReadOnly) {
            super(parentShell);
            setShellStyle(getShellStyle() | SWT.RESIZE | SWT.MAX);

            readOnly = aReadOnly;
        }

        protected void okPressed() {
            m_clickedOk = true;
            super.okPressed();
        }

        public void setText(String aText) {
            m_text = aText;
        }

        public String getText() {
            return m_text;
        }

        public boolean cancelled() {
            return !m_clickedOk;
        }

        protected void createButtonsForButtonBar(Composite buttonBar) {
            super.createButtonsForButtonBar(buttonBar);
            // OK can be disabled only after the superclass has created the buttons. A read-only
            // session then normally ends as cancelled, with no write-back.
            if (readOnly) {
                Button _okButton = getButton(IDialogConstants.OK_ID);
                if (_okButton != null) {
                    _okButton.setEnabled(false);
                }
            }
        }

        protected void configureShell(Shell aNewShell) {
            // Centres a 400 by 400 shell on the parent. For example, with parent bounds x=0, y=0,
            // width 1200, height 900: x = (1200-400)/2 = 400 and y = (900-400)/2 = 250.
            aNewShell.setSize(400, 400);
            Shell _parentShell = getParentShell();
            Rectangle _parentSize = _parentShell.getBounds();
            Rectangle _mySize = aNewShell.getBounds();
            int _locationX = (_parentSize.width - _mySize.width) / 2 +
                    _parentSize.x;
            int _locationY = (_parentSize.height - _mySize.height) / 2 +
                    _parentSize.y;
            aNewShell.setLocation(new Point(_locationX, _locationY));
            super.configureShell(aNewShell);
            aNewShell.setText("TextArea");
        }

        protected Control createDialogArea(Composite aParent) {
            Composite _container = aParent;
            m_control = new Text(_container, (SWT.LEFT | SWT.MULTI | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | ((readOnly) ? SWT.READ_ONLY : SWT.NONE)));
            m_control.setLayoutData(new GridData(GridData.FILL_BOTH));
            m_control.addModifyListener(new ModifyListener() {
                public void modifyText(ModifyEvent e) {
                    m_text = m_control.getText();
                }
            });
            // Empty text leaves the widget blank. Otherwise setText fires the listener above,
            // which reassigns the same string to m_text.
            if (!TextUtil.isEmpty(m_text)) {
                m_control.setText(m_text);
            }
            return _container;
        }
    }
}
