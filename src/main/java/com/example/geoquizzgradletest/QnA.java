/*
 * Builds a fixed geography quiz of twenty country-to-capital questions once, when the class is
 * first used, and keeps them in one shared static list. The pairs are shuffled to randomise
 * question order, then each pair becomes a Question. Each Question draws three wrong capitals from
 * the other pairs, adds the correct one and shuffles those four choices. Callers read questions by
 * index through getQuestion.
 */
package com.example.geoquizzgradletest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public class QnA {

    public static ArrayList<Question> questions = new ArrayList<>();

    static {
        // Runs once at class load, so the list is already filled before any getQuestion call.
        countryCapitalPairsInit();
    }

    private static void countryCapitalPairsInit() {
        ArrayList<Map.Entry<String, String>> countryCapitalPairs = new ArrayList<>();
        countryCapitalPairs.add(Map.entry("France", "Paris"));
        countryCapitalPairs.add(Map.entry("Italie", "Rome"));
        countryCapitalPairs.add(Map.entry("Espagne", "Madrid"));
        countryCapitalPairs.add(Map.entry("Allemagne", "Berlin"));
        countryCapitalPairs.add(Map.entry("Pays-Bas", "Amsterdam"));
        countryCapitalPairs.add(Map.entry("Suisse", "Berne"));
        countryCapitalPairs.add(Map.entry("Royaume-Uni", "Londres"));
        countryCapitalPairs.add(Map.entry("Japon", "Tokyo"));
        countryCapitalPairs.add(Map.entry("Chine", "Pékin"));
        countryCapitalPairs.add(Map.entry("Inde", "New Delhi"));
        countryCapitalPairs.add(Map.entry("États-Unis", "Washington D.C."));
        countryCapitalPairs.add(Map.entry("Canada", "Ottawa"));
        countryCapitalPairs.add(Map.entry("Mexique", "Mexico"));
        countryCapitalPairs.add(Map.entry("Brésil", "Brasília"));
        countryCapitalPairs.add(Map.entry("Argentine", "Buenos Aires"));
        countryCapitalPairs.add(Map.entry("Australie", "Canberra"));
        countryCapitalPairs.add(Map.entry("Nouvelle-Zélande", "Wellington"));
        countryCapitalPairs.add(Map.entry("Russie", "Moscou"));
        countryCapitalPairs.add(Map.entry("Afrique du Sud", "Pretoria"));
        countryCapitalPairs.add(Map.entry("Égypte", "Le Caire"));

        // This sets the question order for the run. Each Question gets the full list as its pool
        // of choices, so this order does not change which capitals it can offer.
        Collections.shuffle(countryCapitalPairs); // Mélanger la liste

        for (Map.Entry<String, String> pair : countryCapitalPairs) {
            questions.add(new Question(pair.getKey(), pair.getValue(), countryCapitalPairs));
        }
    }

    public static Question getQuestion(int index) {
        // The index must be from 0 to size minus one (0 to 19 here). Otherwise the ArrayList
        // throws IndexOutOfBoundsException.
        return questions.get(index);
    }

    public static class Question {

        private final ArrayList<String> choices;
        private final String country;
        private final String capital;

        public Question(String country, String capital, ArrayList<Map.Entry<String, String>> countryCapitalPairs) {
            this.country = country;
            this.capital = capital;

            // Générer des propositions aléatoires
            ArrayList<String> allCapitals = new ArrayList<>();
            for (Map.Entry<String, String> pair : countryCapitalPairs) {
                // The correct capital is excluded by value, so twenty pairs leave nineteen wrong
                // capitals.
                if (!pair.getValue().equals(capital)) {
                    allCapitals.add(pair.getValue());
                }
            }
            Collections.shuffle(allCapitals);

            choices = new ArrayList<>();
            // Needs at least three other capitals, or get throws. The result always has four
            // choices.
            for (int i = 0; i < 3; i++) {
                choices.add(allCapitals.get(i));
            }
            choices.add(capital); // Ajouter la réponse correcte
            Collections.shuffle(choices); // Mélanger les choix
        }

        public String getQuestion() {
            return "Quelle est la capitale de " + country + " ?";
        }

        public ArrayList<String> getChoices() {
            // Returns the stored list itself, so a caller that changes it also changes this
            // question.
            return choices;
        }

        public String getAnswer() {
            return capital;
        }
    }
}
