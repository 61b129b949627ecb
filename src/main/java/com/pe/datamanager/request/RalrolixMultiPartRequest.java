/*
 * Builds a multipart/form-data POST body from named parts that callers add before the request is
 * sent. The add methods store a MultiPartParameter per name in insertion order. getBody walks
 * those parts, writing a boundary line, headers and content for each, then the closing boundary.
 * getBodyContentType advertises the same boundary so the receiver can split the parts. Auth
 * headers, retry policy and cookie capture come from RalrolixRequest.
 */
package com.pe.datamanager.request;

import android.graphics.Bitmap;

import com.android.volley.Request;
import com.android.volley.Response;
import com.pe.Utilities;
import com.pe.common.SessionStorage;
import com.pe.datamanager.DataManager;
import com.pe.datamanager.model.MultiPartParameter;
import com.pe.datamanager.response.RalrolixResponse;
import com.pe.datamanager.response.RequestError;
import com.pe.network.NetworkError;
import com.pe.network.parser.ResponseData;
import com.pe.utils.ImageUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class RalrolixMultiPartRequest<T, E> extends RalrolixRequest<RalrolixResponse<ResponseData>, RequestError<NetworkError>> {

    /**
     * Both %s templates take the part name first; the second also takes the file name.
     */
    public static final String FORM_DATA = "form-data; name=\"%s\"";
    public static final String FORM_DATA_AND_FILENAME = "form-data; name=\"%s\"; filename=\"%s\"";
    /**
     * Body-level header value; %s is the boundary, which appears unquoted inside the body.
     */
    public static final String HEADER_MULTI_PART_CONTENT_TYPE = "multipart/form-data; charset=utf-8; boundary=\"%s\"";
    public static final String HEADER_CONTENT_DISPOSITION = "Content-Disposition: ";
    public static final String HEADER_CONTENT_TYPE = "Content-Type: ";
    public static final String HEADER_CONTENT_ENCODING = "Content-Encoding: ";
    /**
     * Prefixes each boundary line and, repeated after the boundary, marks the end of the body.
     */
    public static final String BOUNDARY_INIT_END = "--";
    public static final String LINE_END = "\r\n";
    private static final int MAX_BUFFER_SIZE = 1024;
    private final String boundary;
    private final Map<String, MultiPartParameter> multiPartParameters;
    //files which needed upload
    private final Map<String, String> fileUploads;

    public RalrolixMultiPartRequest<T, E> addBitmap(String name, Bitmap bitmap) {
        return addBitmap(name, bitmap, null);
    }

    public RalrolixMultiPartRequest<T, E> addMultiPartParameter(String name, String contentType, String value) {
        return addMultiPartParameter(name, contentType, value, null);
    }

    public RalrolixMultiPartRequest<T, E> addString(String name, String value) {
        return addString(name, value, null);
    }

    public RalrolixMultiPartRequest(String url, Response.Listener<RalrolixResponse<ResponseData>> responseListener, Response.ErrorListener errorListener, Utilities utilities, SessionStorage sessionStorage, DataManager dataManager) {
        super(Request.Method.POST, url, null, responseListener, errorListener, utilities, sessionStorage, dataManager);
        // The millisecond clock text is the boundary, fixed for the life of the request so that
        // getBody and getBodyContentType agree. For example, 1234567 gives --1234567 between parts
        // and --1234567-- at the end.
        boundary = "" + System.currentTimeMillis();
        // LinkedHashMap writes parts in the order names were first added. Re-adding a name
        // replaces its value but keeps its original position.
        multiPartParameters = new LinkedHashMap<>();
        fileUploads = new LinkedHashMap<>();
    }

    /**
     * Writes the multipart parts from {@link #multiPartParameters} followed by the closing boundary,
     * then closes the stream.
     */
    private void buildParts(DataOutputStream dos) throws IOException {
        // Text and byte parts alike go through buildStringPart.
        for (Map.Entry<String, MultiPartParameter> entry : multiPartParameters.entrySet()) {
            buildStringPart(dos, entry.getKey(), entry.getValue());
        }
        // The closing delimiter --boundary-- ends the body; with no parts, this line is the whole
        // body.
        dos.writeBytes(BOUNDARY_INIT_END + boundary + BOUNDARY_INIT_END);
        dos.writeBytes(LINE_END);
        dos.writeBytes("");
        // Closing also closes the underlying ByteArrayOutputStream, whose bytes remain readable
        // afterwards, so getBody can still call toByteArray.
        dos.close();
    }

    /**
     * Writes to the given DataOutputStream using multipart protocol
     *
     * @param dataOutputStream output stream to append to
     * @param key              multipart parameter name
     * @throws IOException on stream write error
     */
    private void buildStringPart(DataOutputStream dataOutputStream, String key, MultiPartParameter parameter) throws IOException {
        // For example, with boundary B, key name and text hi, the part is written as --B, then
        // Content-Disposition: form-data; name="name", then Content-Type: text/plain, a blank line
        // and hi, each line ending in CRLF.
        dataOutputStream.writeBytes(BOUNDARY_INIT_END + boundary);
        dataOutputStream.writeBytes(LINE_END);
        String fileName = parameter.fileName;
        if (fileName != null) {
            // Names and file names pass through writeBytes, which keeps only the low byte of each
            // char, so they must be ASCII to arrive unchanged.
            dataOutputStream.writeBytes(HEADER_CONTENT_DISPOSITION + String.format(FORM_DATA_AND_FILENAME, key, fileName));
        } else {
            dataOutputStream.writeBytes(HEADER_CONTENT_DISPOSITION + String.format(FORM_DATA, key));
        }
        dataOutputStream.writeBytes(LINE_END);
        dataOutputStream.writeBytes(HEADER_CONTENT_TYPE + parameter.contentType);
        dataOutputStream.writeBytes(LINE_END);
        // The second CRLF forms the blank line that separates part headers from content.
        dataOutputStream.writeBytes(LINE_END);

        writeValueToStream(parameter, dataOutputStream);

        // Ends the content with CRLF so the next boundary starts on its own line.
        dataOutputStream.writeBytes(LINE_END);
    }

    /**
     * Writes the parameter's string value, or else its byte value, to the stream
     *
     * @param parameter part whose value is written
     * @param stream    output stream to append to
     * @throws IOException on stream read/write error
     */
    private void writeValueToStream(MultiPartParameter parameter, DataOutputStream stream) throws IOException {
        String stringValue = parameter.stringValue;
        if (stringValue != null) {
            // The text is encoded as UTF-8, matching the charset declared in the content type.
            stream.write(stringValue.getBytes("UTF-8"));
        } else {
            // Copies the bytes in chunks of at most 1 MiB. A 2.5 MiB array goes out as 1048576,
            // 1048576 and 524288 bytes; then available() is 0, a zero-length read returns 0 and
            // the loop stops. An empty array writes nothing.
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(parameter.byteValue);
            int bytesAvailable = byteArrayInputStream.available();
            int maxBufferSize = 1024 * 1024;
            int bufferSize = Math.min(bytesAvailable, maxBufferSize);
            byte[] buffers = new byte[bufferSize];
            int bytesRead = byteArrayInputStream.read(buffers, 0, bufferSize);
            while (bytesRead > 0) {
                stream.write(buffers, 0, bufferSize);
                bytesAvailable = byteArrayInputStream.available();
                bufferSize = Math.min(bytesAvailable, maxBufferSize);
                bytesRead = byteArrayInputStream.read(buffers, 0, bufferSize);
            }
            byteArrayInputStream.close();
        }
    }

    public RalrolixMultiPartRequest<T, E> addMultiPartParameter(String name, String contentType, String value, String path) {
        // Uses the two-argument MultiPartParameter built from contentType and the text value; path
        // is not passed to it.
        multiPartParameters.put(name, new MultiPartParameter(contentType, value));
        return this;
    }

    public RalrolixMultiPartRequest<T, E> addString(String name, String value, String path) {
        return addMultiPartParameter(name, "text/plain", value, path);
    }

    public RalrolixMultiPartRequest<T, E> addBitmap(String name, Bitmap bitmap, String path) {
        // Converts the Bitmap to bytes immediately through ImageUtil with the argument 70, labels
        // the part image/jpeg and passes path into the MultiPartParameter.
        multiPartParameters.put(name, new MultiPartParameter("image/jpeg", ImageUtil.getFileDataFromBitmap(bitmap, 70), path));
        return this;
    }

    public RalrolixMultiPartRequest<T, E> addJson(String name, String json) {
        // A text part labelled application/json, with the JSON written as UTF-8.
        return addMultiPartParameter(name, "application/json", json);
    }

    @Override
    public byte[] getBody() {
        // The body is rebuilt from the current parts on every call, so parts added since an
        // earlier call are included.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);
        try {
            buildParts(dos);
            return bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace(System.err);
            // On a write failure, falls back to JsonRequest's body, which is null here because the
            // constructor passed no request body.
            return super.getBody();
        }
    }

    @Override
    public String getBodyContentType() {
        // Built from the same boundary field as the body, so the advertised and written delimiters
        // match.
        return String.format(HEADER_MULTI_PART_CONTENT_TYPE, boundary);
    }
}
