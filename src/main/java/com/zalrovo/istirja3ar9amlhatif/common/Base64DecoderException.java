package com.zalrovo.istirja3ar9amlhatif.common;

/**
 * Exception thrown when there was an error decoding a Base64 string.
 *
 */
public class Base64DecoderException extends Exception {
    /**
     * Fixed serialization version for this exception class.
     */
    private static final long serialVersionUID = 1L;

    public Base64DecoderException(String s) {
        super(s);
    }
}
