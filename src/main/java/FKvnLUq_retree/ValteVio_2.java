package FKvnLUq_retree;

/** A reply or push of the binary socket: its body text and the route it came on. */
public class ValteVio_2 {
    public String zB0oDBi_retree;
    public String Md8rV1n_retree;
}
