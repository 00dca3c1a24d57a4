package unnamed;

/** An onboarding statement the listener agrees or disagrees with (Remote Config onboarding_v4_statement1/2). */
public class Statement {
    public String title;
    public String text;
}
