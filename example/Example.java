/*
 * Prints the question, its choices and its answer for each command-line argument, read as a bank
 * index.
 */
import com.example.geoquizzgradletest.QnA;

public class Example {

    public static void main(String[] args) {
        for (String arg : args) {
            // A non-numeric argument makes parseInt throw; the test expects index 20 to throw
            // IndexOutOfBoundsException.
            QnA.Question question = QnA.getQuestion(Integer.parseInt(arg));
            System.out.println(question.getQuestion());
            for (String choice : question.getChoices()) {
                System.out.println("- " + choice);
            }
            System.out.println("Réponse : " + question.getAnswer());
        }
    }
}
