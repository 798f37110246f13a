package selbeTro;

/** The score message; ExtraResponse's payload builds on its payload. */
public class Score {
    public static class Payload {
    }
}
