/*
 * Fills an object's public fields from a parsed XML document by reflection. load parses the input
 * with ConfigReader and hands the root element to bind, which sets fields from the root's
 * attributes, under attrPrefix, and from its child elements. For array fields bind recurses
 * through addRecord. setField converts the text to the field's type and turns bad values into
 * ConfigParseException, while unknown or final fields are only logged.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Binds an XML configuration to the public fields of a target object.
 * Each child element of the root sets the field of the same name from its text:
 * <pre>
 * &lt;ProjectConfig&gt;
 *   &lt;IS_UHD&gt;false&lt;/IS_UHD&gt;
 *   &lt;LANGUAGE_DEFAULT&gt;eng&lt;/LANGUAGE_DEFAULT&gt;
 * &lt;/ProjectConfig&gt;
 * </pre>
 * Each attribute of the root sets the field named attrPrefix + attribute name.
 * Names with no matching field are logged and skipped.
 */
public class ConfigBinder
{
    public static void load(ConfigReader reader, Object target, String attrPrefix) throws ConfigParseException, IOException
    {
        bind(reader.readDocument().getDocumentElement(), target, attrPrefix);
    }

    /**
     * Binds an element to the target. A child element whose field is an array of records
     * adds one record to that array, bound from the child the same way.
     */
    private static void bind(Element root, Object target, String attrPrefix) throws ConfigParseException
    {
        NamedNodeMap attributes = root.getAttributes();
        // Attributes are bound before child elements, so with an empty prefix a child of the same
        // name overwrites the attribute's value; attribute values are not trimmed.
        for (int i = 0; i < attributes.getLength(); i++)
        {
            Node attr = attributes.item(i);
            setField(target, attrPrefix + attr.getNodeName(), attr.getNodeValue());
        }

        NodeList children = root.getChildNodes();
        for (int i = 0; i < children.getLength(); i++)
        {
            Node child = children.item(i);
            // Text, comment and whitespace nodes between elements are skipped.
            if (child.getNodeType() == Node.ELEMENT_NODE)
            {
                Field field = findField(target, child.getNodeName());
                // An array field takes the element as one record: its text is ignored, and its own
                // attributes and children are bound into the new record.
                if (field != null && field.getType().isArray())
                {
                    addRecord(target, field, (Element) child, attrPrefix);
                }
                else
                {
                    // getTextContent joins the text of all descendants, so a nested element's text
                    // ends up in the value too; whitespace left by indentation is trimmed.
                    setField(target, child.getNodeName(), child.getTextContent().trim());
                }
            }
        }
    }

    private static Field findField(Object target, String name)
    {
        try
        {
            // getField finds public fields only, inherited ones included; anything else counts as
            // missing.
            return target.getClass().getField(name);
        }
        catch (NoSuchFieldException e)
        {
            return null;
        }
    }

    private static void addRecord(Object target, Field field, Element element, String attrPrefix) throws ConfigParseException
    {
        Class type = field.getType().getComponentType();
        try
        {
            // The record type needs an accessible no-argument constructor; if one can't be used,
            // the load fails with ConfigParseException.
            Object record = type.newInstance();
            // The record is fully bound before the array grows, so a failure inside it leaves the
            // field unchanged.
            bind(element, record, attrPrefix);
            Object old = field.get(target);
            int length = old == null ? 0 : Array.getLength(old);
            // Each record copies the array into one a slot longer, after any elements the field
            // already held; three ITEM children give three new elements in document order.
            Object grown = Array.newInstance(type, length + 1);
            if (old != null)
            {
                System.arraycopy(old, 0, grown, 0, length);
            }
            Array.set(grown, length, record);
            field.set(target, grown);
        }
        catch (InstantiationException e)
        {
            throw new ConfigParseException("Cannot create " + type.getName() + " for " + field.getName());
        }
        catch (IllegalAccessException e)
        {
            throw new ConfigParseException(e.toString());
        }
    }

    private static void setField(Object target, String name, String value) throws ConfigParseException
    {
        Field field;
        try
        {
            field = target.getClass().getField(name);
        }
        catch (NoSuchFieldException e)
        {
            // An unknown name is not an error: the field is skipped and loading goes on.
            Logger.log("ConfigBinder: no field " + name + " in " + target.getClass().getName(), 50);
            return;
        }
        // Final fields are skipped the same way, without raising an error.
        if (Modifier.isFinal(field.getModifiers()))
        {
            Logger.log("ConfigBinder: field " + name + " is final", 50);
            return;
        }

        Class type = field.getType();
        try
        {
            if (type == String.class)
            {
                field.set(target, value);
            }
            else if (type == int.class)
            {
                field.setInt(target, Integer.parseInt(value));
            }
            else if (type == float.class)
            {
                field.setFloat(target, Float.parseFloat(value));
            }
            else if (type == long.class)
            {
                field.setLong(target, Long.parseLong(value));
            }
            else if (type == boolean.class)
            {
                // Only the exact lower-case words are accepted; "TRUE" or "1" raises
                // ConfigParseException.
                if (!"true".equals(value) && !"false".equals(value))
                {
                    throw new ConfigParseException("Not a boolean for " + name + ": " + value);
                }
                field.setBoolean(target, "true".equals(value));
            }
            else
            {
                // Only String, int, float, long and boolean fields can take a value; any other
                // type stops the load.
                throw new ConfigParseException("Unsupported type " + type.getName() + " for " + name);
            }
        }
        catch (NumberFormatException e)
        {
            // Text such as "12px" for an int field ends up here.
            throw new ConfigParseException("Not a number for " + name + ": " + value);
        }
        catch (IllegalAccessException e)
        {
            throw new ConfigParseException(e.toString());
        }
    }
}
