package unnamed;

/**
 * Thrown when a configuration file is not well-formed XML or holds a value
 * that does not fit the field it is bound to.
 */
public class ConfigParseException extends Exception
{
    public ConfigParseException(String message)
    {
        super(message);
    }
}
