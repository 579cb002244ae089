/*
 * Parses XML from a byte stream or a character reader into a DOM document. Parser errors come back
 * as ConfigParseException, and the input is closed however parsing ends.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * An XML input (a byte stream or a character reader) read into a DOM document.
 */
public class ConfigReader
{
    private InputSource source;

    public ConfigReader(InputStream in)
    {
        source = new InputSource(in);
    }

    public ConfigReader(Reader reader)
    {
        source = new InputSource(reader);
    }

    /**
     * Parses the whole input and closes it.
     */
    public Document readDocument() throws ConfigParseException, IOException
    {
        try
        {
            DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            // Recoverable errors are rethrown, so they end the parse like fatal ones; warnings are
            // ignored.
            builder.setErrorHandler(new ErrorHandler()
            {
                public void warning(SAXParseException e)
                {
                }

                public void error(SAXParseException e) throws SAXException
                {
                    throw e;
                }

                public void fatalError(SAXParseException e) throws SAXException
                {
                    throw e;
                }
            });
            return builder.parse(source);
        }
        catch (ParserConfigurationException e)
        {
            throw new ConfigParseException(e.toString());
        }
        catch (SAXException e)
        {
            // SAX errors, including those the handler rethrows, come back as ConfigParseException.
            throw new ConfigParseException(e.toString());
        }
        finally
        {
            // Runs on success and on failure, closing whichever stream the source was built with,
            // so the input is closed after the first readDocument call.
            if (source.getByteStream() != null)
            {
                source.getByteStream().close();
            }
            if (source.getCharacterStream() != null)
            {
                source.getCharacterStream().close();
            }
        }
    }
}
