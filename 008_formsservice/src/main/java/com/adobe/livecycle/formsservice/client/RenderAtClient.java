package com.adobe.livecycle.formsservice.client;

/**
 * The RenderAtClient enumeration consists of the following values:
 * <ul>
 * <li>Auto. Uses the default specified by the form template.</li>
 * <li>Yes. Indicates that the form should be rendered at the client.</li>
 * <li>No. Indicates that the form should be rendered at the server.</li>
 * </ul>
 * <p>
 * A <code>null</code> value means that the server default is used.
 * </p>
 */
public enum RenderAtClient {

    /**
     * Uses the form template default to decide whether to render at the
     * client or the server.
     */
    Auto("auto"),

    /**
     * Indicates that the form can be sent to the client for rendering.
     */
    Yes("true"),

    /**
     * Indicates that the form should always be rendered at the server.
     */
    No("false");

    /**
     * String value per constant: Auto is "auto", Yes is "true" and No is "false", not "yes" or
     * "no".
     */
    private final String value;

    private RenderAtClient(final String renderAtClientValue) {
        this.value = renderAtClientValue;
    }

    public String getValue() {
        return value;
    }

    /**
     * A null argument is accepted and means the server default. Only Auto gets a special label.
     * Yes and No fall back to toString(), which is the constant name because it is not overridden.
     */
    public static String getDisplayName(final RenderAtClient someRenderAtClient) {
        if (someRenderAtClient == null) {
            return "<Use Server Default>";
        }
        switch (someRenderAtClient) {
            case Auto:
                return "<Use Form Template Default>";
            default:
                return someRenderAtClient.toString();
        }
    }
}
