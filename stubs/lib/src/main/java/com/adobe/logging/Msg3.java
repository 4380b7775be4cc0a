package com.adobe.logging;

import java.util.logging.Level;

/**
 * Stand-in for the maker's log message taking 3 argument(s).
 */
public class Msg3 extends Msg {
    public Msg3(String id, Level level, String text) {
        super(id, level, text);
    }
}
