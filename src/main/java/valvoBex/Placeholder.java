package valvoBex;

public class Placeholder extends FKvnLUq_retree.AJBW46h_retree_2 {
    }
