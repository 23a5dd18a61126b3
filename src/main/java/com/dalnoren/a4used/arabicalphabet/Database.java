/*
 * Holds two parallel arrays of 28 drawable resource IDs each, one of letter images and one of word
 * images, where each index in one array pairs with the same index in the other. QuizActivity
 * creates a Database and reads both arrays by the same index to build its question list. The two
 * arrays must therefore keep the same length and order.
 */
package com.dalnoren.a4used.arabicalphabet;

/**
 * Has no constructor logic, so each new Database() runs the field initializers again and builds
 * fresh copies of both arrays.
 */
public class Database {

    //Define an images array for the letters
    Integer[] letters = {R.drawable.letteralef, R.drawable.letterbaa, R.drawable.lettertaa,R.drawable.letterthaa,R.drawable.letterjeem,
            R.drawable.letterhaa, R.drawable.letterkhaa, R.drawable.letterdal,R.drawable.letterzal,R.drawable.letterraa,
            R.drawable.letterzay,R.drawable.letterseen,R.drawable.lettersheen,R.drawable.lettersad,
            R.drawable.letterdad, R.drawable.lettertah,R.drawable.letterzah, R.drawable.letteraeen,R.drawable.lettergheen,R.drawable.letterfaa,
            R.drawable.letterqaf, R.drawable.letterkaf, R.drawable.letterlam,R.drawable.lettermeem,R.drawable.letternoon,
            R.drawable.letterhah, R.drawable.letterwaw, R.drawable.letterya
    };

    //Define an images array for the answers
    Integer[] answers = {R.drawable.wordalef, R.drawable.wordbaa, R.drawable.wordtaa,R.drawable.wordthaa,R.drawable.wordjeem,
            R.drawable.wordhaa, R.drawable.wordkhaa, R.drawable.worddal,R.drawable.wordzal,R.drawable.wordraa,
            R.drawable.wordzay,R.drawable.wordseen,R.drawable.wordsheen,R.drawable.wordsad,
            R.drawable.worddad, R.drawable.wordtah,R.drawable.wordzah, R.drawable.wordaeen,R.drawable.wordgheen,R.drawable.wordfaa,
            R.drawable.wordqaf, R.drawable.wordkaf, R.drawable.wordlam,R.drawable.wordmeem,R.drawable.wordnono,
            R.drawable.wordhah, R.drawable.wordwaw, R.drawable.wordya
    };

}
