/*
 * Each check works alone on fixed text; runChecks runs all three in order, so if a check throws,
 * the later ones do not run.
 */
package app.wordcheck

import passes.SortPasses

/**
 * Merge-sorts three fixed word lists and checks each result against the library sort of the
 * same words.
 */
class WordChecker {

    fun checkFirstWords() {
        SortPasses.checkWords("WORD_CHECK_FIRST_LIST_OF_WORDS")
    }

    fun checkSecondWords() {
        SortPasses.checkWords("SECOND_CHECK_ON_OTHER_WORDS")
    }

    fun checkThirdWords() {
        SortPasses.checkWords("THIRD_AND_LAST_WORD_CHECK")
    }

    fun runChecks() {
        checkFirstWords()
        checkSecondWords()
        checkThirdWords()
    }
}
