package com.adobe.logging;

import java.util.logging.Level;

/**
 * Stand-in for the maker's log message taking 2 argument(s).
 */
public class Msg2 extends Msg {
    public Msg2(String id, Level level, String text) {
        super(id, level, text);
    }
}
