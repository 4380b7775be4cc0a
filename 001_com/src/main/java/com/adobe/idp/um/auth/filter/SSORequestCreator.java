package com.adobe.idp.um.auth.filter;

import com.adobe.idp.common.util.Base64;
import com.adobe.logging.AdobeLogger;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Utility class to create a SSORequest to be sent to UM.
 * <p>
 * The general pattern of usage is:<br/>
 * 
 * <pre>
 * SSORequestCreator ssoc = new SSORequestCreator(request, response);
 * ssoc.setActionUrl(getActionURL());
 * ssoc.addBase64Encoded(&quot;lcassertion&quot;, assertionObjectInString);
 * ...
 * ssoc.writeOutput();
 * </pre>
 * 
 * @exclude
 */
public class SSORequestCreator 
{

    /** The logger **/
    private static AdobeLogger logger = AdobeLogger.getAdobeLogger(SSORequestCreator.class.getName());

    /**
     * Fields are written in insertion order. The page script appends the URL fragment to the first
     * form element, so whatever is added first receives it.
     */
    private final HttpServletRequest request;
    private final HttpServletResponse response;
    private final List<NameValuePair> pairs = new ArrayList<SSORequestCreator.NameValuePair>();

    private String actionUrl;

    /**
     * Creates an instance with reference to request and response
     * 
     * @param request
     * @param response
     */
    public SSORequestCreator(HttpServletRequest request, HttpServletResponse response)
    {
        this.request = request;
        this.response = response;
    }

    /**
     * Adds a base64 encoded assertion
     * 
     * @param name
     * @param value
     */
    public void addBase64Encoded(String name, String value)
    {
        // Base64 text contains no &, <, > or quotes, so the escaping in appendFormVariables leaves
        // the encoded value unchanged.
        String encodedValue = Base64.encode(value);
        pairs.add(new NameValuePair(name, encodedValue));
    }

    /**
     * Adds a form variable
     * 
     * @param name
     * @param value
     */
    public void add(String name, String value)
    {
        // The value is escaped when it is written out. The name is written exactly as given.
        pairs.add(new NameValuePair(name, value));
    }

    /**
     * Adds all parameters that that are in request. All values are html
     * escaped.
     */
    public void addReceivedParameters()
    {
        // A parameter with several values gives one hidden field per value, all under the same
        // name.
        Map<String, String[]> params = request.getParameterMap();
        Iterator<Entry<String, String[]>> it = params.entrySet().iterator();

        while (it.hasNext())
        {
            Entry<String, String[]> param = it.next();
            String name = param.getKey();
            for (String value : param.getValue())
            {
                addEncoded(name, value);
            }
        }
    }

    /**
     * Adds HTML Escaped form variable
     * 
     * @param name
     * @param value
     */
    public void addEncoded(String name, String value)
    {
        pairs.add(new NameValuePair(getEncoded(name), value));
    }

    /**
     * Set the action URL to which the request needs to be posted.
     * 
     * @param actionUrl
     */
    public void setActionUrl(String actionUrl)
    {
        this.actionUrl = actionUrl;
    }

    /**
     * escapes a string so that doesn't contain html
     * 
     * @param s
     * @return
     */
    private String getEncoded(String s)
    {
        return AbstractSecurityFilter.escapeHtmlFull(s);
    }

    /**
     * Writes the SSORequest to the output stream. The output steam is
     * assumed to be blank. It might contain headers or cookies already
     * added.
     * 
     * @throws IOException
     */
    public void writeOutput() throws IOException
    {
        // The content type must be set before getWriter(), because once the writer exists the
        // container ignores a charset change.
        response.setContentType("text/html;charset=UTF-8");
        PrintWriter pw = response.getWriter();
        // The header opens the form, the variables fill it and the footer closes it. loadComplete
        // submits forms[0], so this must stay the page's first form.
        appendHeader(pw);
        appendFormVariables(pw);
        appendFooter(pw);
    }

    /**
     * Appends the header and opening tags for form, etc.
     * 
     * @param pw
     */
    private void appendHeader(PrintWriter pw)
    {
        pw.println("<html>");
        pw.println("  <head>");
        pw.println("    <meta http-equiv=\"content-type\" content=\"text/html;charset=utf-8\">");
        pw.println("    <meta http-equiv=\"Cache-Control\" content=\"no-cache\">");
        pw.println("    <meta http-equiv=\"Cache-Control\" content=\"no-store\">");
        pw.println("    <meta http-equiv=\"Pragma\" content=\"no-cache\">");
        pw.println("    <meta http-equiv=\"Expires\" content=\"text/html;charset=utf-8\">"); 
        pw.println("    <title>LC SSO Request</title>");
        getCookieEnabledMessage(pw);
        pw.println("  </head>");
        // The onload handler submits the form without user action. Without JavaScript only the
        // noscript notice is shown.
        pw.println("  <body onload=loadComplete()>");
        pw.println("    <noscript>This application requires javascript.</noscript>");
        pw.println("    <form action=\"" + actionUrl + "\" method=\"post\" name=\"security\" accept-charset=\"UTF-8\">");
    }

    /**
     * Appends all form variables
     * 
     * @param pw
     */
    private void appendFormVariables(PrintWriter pw)
    {
        for (NameValuePair pair : pairs)
        {
        	
        	 // "&" is replaced first so the entities produced by the later replacements are not
        	 // escaped again. For example, "a<b&c" becomes "a&lt;b&amp;c". A null value is printed
        	 // as the text "null" by string concatenation in toString.
        	 String value = pair.value;
             if (value != null) {
            	 value = value
                 	.replace("&", "&amp;").replace(">", "&gt;")
                 	.replace("<", "&lt;").replace("\"", "&quot;");
             }
             
        	pw.println(new NameValuePair(pair.name,value));
        }
    }

    /**
     * Appends the closing tags for form and body.
     * 
     * @param pw
     */
    private void appendFooter(PrintWriter pw)
    {
        pw.println("    </form>");
        pw.println("  </body>");
        pw.println("</html>");
    }

    /**
     * Javascript function to get cookie enabled index page
     * 
     * @param pw
     */
    private void getCookieEnabledMessage(PrintWriter pw)
    {
        pw.println("    <script type=\"text/javascript\">");
        // This runs while the head is parsed. Function declarations are hoisted, so
        // areCookiesEnabled can be called before its definition below.
        pw.println("\t\tif(areCookiesEnabled()==false)");
        pw.println("\t\t\talert('Please Enable Cookies in your Browser')");
        pw.println("\t\tfunction createCookie(name, value, days) {");
        pw.println("\t\t\tvar expires;");
        pw.println("\t\t\tif (days) {");
        pw.println("\t\t\t\tvar date = new Date();");
        // Days are converted to milliseconds: 1 day is 86,400,000 ms. eraseCookie passes -1, which
        // sets an expiry in the past and so deletes the cookie.
        pw.println("\t\t\t\tdate.setTime(date.getTime() + (days * 24 * 60 * 60 * 1000));");
        pw.println("\t\t\t\texpires = \"; expires=\" + date.toGMTString();");
        pw.println("\t\t\t}");
        pw.println("\t\t\telse expires = \"\";");
        pw.println("\t\t\tdocument.cookie = name + \"=\" + value + expires + \"; path=/\";");
        pw.println("\t\t}");
        pw.println("\t\tfunction readCookie(name) {");
        pw.println("\t\t\tvar nameEQ = name + \"=\";");
        pw.println("\t\t\tvar ca = document.cookie.split(';');");
        pw.println("\t\t\tfor (var i = 0; i < ca.length; i++) {");
        pw.println("\t\t\t\tvar c = ca[i];");
        // Strips the spaces that follow each ';' in document.cookie.
        pw.println("\t\t\t\twhile (c.charAt(0) == ' ') c = c.substring(1, c.length);");
        pw.println("\t\t\t\tif (c.indexOf(nameEQ) == 0) return c.substring(nameEQ.length, c.length);");
        pw.println("\t\t\t}");
        pw.println("\t\t\treturn null;");
        pw.println("\t\t}");
        pw.println("\t\tfunction eraseCookie(name) {");
        pw.println("\t\t\tcreateCookie(name, \"\", -1);");
        pw.println("\t\t}");
        pw.println("\t\tfunction areCookiesEnabled() {");
        pw.println("\t\t\tvar r = false;");
        pw.println("\t\t\tcreateCookie(\"testing\", \"Hello\", 1);");
        pw.println("\t\t\tif (readCookie(\"testing\") != null) {");
        pw.println("\t\t\t\tr = true;");
        pw.println("\t\t\t\teraseCookie(\"testing\");");
        pw.println("\t\t\t}");
        pw.println("\t\t\treturn r;");
        pw.println("\t\t}");
        pw.println("\t\tfunction loadComplete() {");
        pw.println("\t\t\tif (window.location.hash) {");
        // The URL fragment is never sent to the server, so it is appended here to the first
        // field's value before submitting.
        pw.println("\t\t\t\tdocument.forms[0].elements[0].value = document.forms[0].elements[0].value + window.location.hash;");
        pw.println("\t\t\t}");
        pw.println("\t\t\tdocument.forms[0].submit();");
        pw.println("\t\t}");
        pw.println("    </script>");

    }
    
    /**
     * Stores the name and value of an http form field (hidden)
     */
    private static class NameValuePair
    {
        private final String name;
        private final String value;

        /**
         * @param name
         * @param value
         */
        public NameValuePair(String name, String value)
        {
            this.name = name;
            this.value = value;
        }

        /**
         * Returns the formatted string
         */
        @Override
        public String toString()
        {
            // Name and value are inserted unchanged; any escaping has to happen before this point.
            return "      <input type=\"hidden\" name=\"" + name + "\" value=\"" + value + "\" />";
        }

    }

}
