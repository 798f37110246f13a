package TeltaRio;

public interface bj44e32_retree_2 {
    void ZqQuOKI_retree(String success);
    void gbgahtI_retree(String failed);
}
