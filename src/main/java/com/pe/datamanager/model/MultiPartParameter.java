/*
 * One part of a multipart request: a content type plus either a string body or a byte body. A file
 * name is set only by the three-argument constructor, and fields the chosen constructor skips stay
 * null.
 */
package com.pe.datamanager.model;

public class MultiPartParameter {


    public byte[] byteValue;
    public final String contentType;
    public String fileName;
    public String stringValue;

    public MultiPartParameter(String contentType, String stringValue ) {
        super();
        this.contentType = contentType;
        this.stringValue = stringValue;
    }

    public MultiPartParameter(String contentType, byte[] byteValue ) {
        super();
        this.contentType = contentType;
        this.byteValue =  byteValue;
    }

    public MultiPartParameter(String contentType, byte[] byteValue, String fileName ) {
        super();
        this.contentType = contentType;
        this.byteValue =  byteValue;
        this.fileName = fileName;
    }
}
