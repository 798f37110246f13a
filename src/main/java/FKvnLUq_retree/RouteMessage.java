package FKvnLUq_retree;

/** A reply or push of the binary socket: its body text and the route it came on. */
public class RouteMessage {
    public String body;
    public String route;
}
