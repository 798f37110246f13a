/*
 * Request type that declares no fields beyond whatever Request provides.
 */
package valvoBex;

public class Placeholder extends FKvnLUq_retree.Request {
    }
