/*
 * Checks QnA's question bank against CAPITALS, a reference map from country to capital. countryOf
 * recovers the country from each prompt, and assertChoices checks the shape of every choice list.
 * The tests cover the bank's size and index bounds, each answer, and the constructor when given
 * pairs that share an answer.
 */
package com.example.geoquizzgradletest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class QnATest {

    /**
     * The key set must equal the countries parsed from the bank, and the values are the pool that
     * every choice must come from.
     */
    private static final Map<String, String> CAPITALS = Map.ofEntries(
            Map.entry("France", "Paris"), Map.entry("Italie", "Rome"),
            Map.entry("Espagne", "Madrid"), Map.entry("Allemagne", "Berlin"),
            Map.entry("Pays-Bas", "Amsterdam"), Map.entry("Suisse", "Berne"),
            Map.entry("Royaume-Uni", "Londres"), Map.entry("Japon", "Tokyo"),
            Map.entry("Chine", "Pékin"), Map.entry("Inde", "New Delhi"),
            Map.entry("États-Unis", "Washington D.C."), Map.entry("Canada", "Ottawa"),
            Map.entry("Mexique", "Mexico"), Map.entry("Brésil", "Brasília"),
            Map.entry("Argentine", "Buenos Aires"), Map.entry("Australie", "Canberra"),
            Map.entry("Nouvelle-Zélande", "Wellington"), Map.entry("Russie", "Moscou"),
            Map.entry("Afrique du Sud", "Pretoria"), Map.entry("Égypte", "Le Caire"));

    private static String countryOf(QnA.Question question) {
        // Unknown to CAPITALS unless the prompt is exactly "Quelle est la capitale de <pays> ?".
        return question.getQuestion().replaceFirst("^Quelle est la capitale de (.*) \\?$", "$1");
    }

    /**
     * The choice list must hold four entries, contain the answer exactly once, hold four distinct
     * values and come only from capitals, and the failure message shows the list.
     */
    private static void assertChoices(QnA.Question question, Collection<String> capitals) {
        List<String> choices = question.getChoices();
        assertEquals(4, choices.size());
        assertEquals(1, Collections.frequency(choices, question.getAnswer()));
        assertEquals(4, new HashSet<>(choices).size());
        assertTrue(choices.toString(), capitals.containsAll(choices));
    }

    @Test
    public void bankHoldsEachCountryOnceAtIndexesZeroToNineteen() {
        assertEquals(20, QnA.questions.size());
        HashSet<String> countries = new HashSet<>();
        for (int i = 0; i < 20; i++) {
            countries.add(countryOf(QnA.getQuestion(i)));
        }
        assertEquals(CAPITALS.keySet(), countries);
        // Valid indexes run from 0 to 19, so index 20 must throw.
        assertThrows(IndexOutOfBoundsException.class, () -> QnA.getQuestion(20));
    }

    @Test
    public void everyQuestionAsksItsCountryAndOffersTheAnswerOnceAmongCapitals() {
        for (QnA.Question question : QnA.questions) {
            // If the prompt does not match the pattern, get returns null, so the answer check
            // fails.
            assertEquals(CAPITALS.get(countryOf(question)), question.getAnswer());
            assertChoices(question, CAPITALS.values());
        }
    }

    @Test
    public void constructorSkipsPairsSharingTheAnswerAndNeedsThreeOtherCapitals() {
        // Monaco shares "Paris" with France and is skipped, which leaves only Rome and Madrid;
        // with two other capitals the constructor throws.
        ArrayList<Map.Entry<String, String>> pairs = new ArrayList<>(List.of(
                Map.entry("France", "Paris"), Map.entry("Monaco", "Paris"),
                Map.entry("Italie", "Rome"), Map.entry("Espagne", "Madrid")));
        assertThrows(IndexOutOfBoundsException.class,
                () -> new QnA.Question("France", "Paris", pairs));

        // Adding Tokyo gives three other capitals, so the choices must be exactly these four.
        pairs.add(Map.entry("Japon", "Tokyo"));
        assertChoices(new QnA.Question("France", "Paris", pairs),
                List.of("Paris", "Rome", "Madrid", "Tokyo"));
    }
}
