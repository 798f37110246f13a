package FKvnLUq_retree;

/** The base of the requests sent on the binary socket's routes. */
public class AJBW46h_retree_2 {
}
