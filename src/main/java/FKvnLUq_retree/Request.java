package FKvnLUq_retree;

/** The base of the requests sent on the binary socket's routes. */
public class Request {
}
