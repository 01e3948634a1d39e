/*
 * Computes the character, word, letter, digit, symbol, point and sentence counts of a text in one
 * call to calculate, and returns them in a Result of public counters.
 */
package com.Belnolio.app;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextAnalysis {

    public static class Result {
        public int length = 0;
        public int wordCount = 0;
        public int lettersCount = 0;
        public int pointsCount = 0;
        public int numberCount = 0;
        public int symbolsCount = 0;
        public int countSen = 0;
    }

    public static Result calculate(String text) {
        Result result = new Result();
        // Null or empty input returns all zeros, including zero sentences.
        if (text == null || text.isEmpty()) return result;

        result.length = text.length();

        // Words: runs of letters with their diacritics; an apostrophe keeps a contraction whole
        Pattern wordPattern = Pattern.compile("\\b\\p{L}[\\p{L}\\p{M}'’]*\\b");
        Matcher wordMatcher = wordPattern.matcher(text);
        while (wordMatcher.find()) {
            result.wordCount++;
        }

        // Points and Chars
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isLetter(c)) {
                result.lettersCount++;
                // Points counting for Arabic characters
                if ("بزضجخذظغفن".indexOf(c) != -1) {
                    result.pointsCount += 1;
                } else if ("تيقة".indexOf(c) != -1) {
                    result.pointsCount += 2;
                } else if ("ثشچپڨ".indexOf(c) != -1) {
                    result.pointsCount += 3;
                }
            } else if (Character.isDigit(c)) {
                result.numberCount++;
            } else if (!Character.isWhitespace(c)) {
                result.symbolsCount++;
            }
        }

        // Sentences
        Pattern sentencePattern = Pattern.compile("[.!?]+");
        Matcher sentenceMatcher = sentencePattern.matcher(text.trim());
        while (sentenceMatcher.find()) {
            result.countSen++;
        }
        if (result.countSen == 0 && !text.trim().isEmpty()) {
            result.countSen = 1;
        }

        return result;
    }
}
