package com.adobe.logging;

import java.util.logging.Level;

/**
 * Stand-in for the maker's log message taking 1 argument(s).
 */
public class Msg1 extends Msg {
    public Msg1(String id, Level level, String text) {
        super(id, level, text);
    }
}
