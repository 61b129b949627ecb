package com.pe.network.parser;

/**
 * <CODE>IResponseParser</CODE> provides an interface definition for HTTP response parsers.
 */
@FunctionalInterface
public interface IResponseParser
{
    /**
     * Converts the provided <CODE>String</CODE> to an object.
     * 
     * @param data <CODE>String</CODE> of data which needs to be processed.
     * @return Object (response object).
     */
    Object parse(String data);
}
