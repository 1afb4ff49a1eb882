/*
 * Static combination helpers. combinations lists each r-element subset of 1..n as an ArrayList of
 * Integer lists, and combinationCount computes their number, n choose r, in long arithmetic.
 */
package unnamed;

import java.util.ArrayList;

public class Combinatorics {


    // Lists every r-element combination of 1..n in lexicographic order.
    public static ArrayList combinations(int n, int r)

    {

        ArrayList    vector = new ArrayList();

        // c[1..r] holds the current combination and c[0] is unused. k is the position currently
        // being advanced.
        int c[]       = new int[r+1];

        int k = 1;



        while ( k != 0 )

        {

            // At the last position each increment emits one result, so n = 4 and r = 2 emit [1,2],
            // [1,3], [1,4], [2,3], [2,4], [3,4].
            if ( k == r )

            {

                ++c[k];

                ArrayList arr = new ArrayList(r);

                for ( int m = 1; m <= r; ++m )

                    arr.add(c[m]);

                vector.add(arr);

                // Position k cannot go past n - r + k without leaving too few values for the later
                // slots, so the search steps back once it reaches that bound.
                if ( c[k] == n - r + k )   --k;

            }
            else if ( ++c[k] <= n - r + k )

            {

                // The next slot starts at the same value and is incremented before use, which
                // keeps the entries strictly increasing.
                c[k+1] = c[k];

                ++k;

            }

            else   --k;

        } // END while


        return vector;

    } // END combinations


    /**
     * 求组合数
     */
    public static long combinationCount(int param_n,int parma_r){

        long tmpResult ;


        if( param_n < parma_r)
            throw new IllegalArgumentException(" param_n  < parma_r is forbidden  !!!!");
        else if(param_n == parma_r)
        {
            tmpResult = 1 ;

        }
        else
        {
            long molecular =parma_r+1  ;  //分子
            long denominator=1 ;// 分母
            long [] tmpIter ={ parma_r+1  , 1};
            long loop ;

            // Cancels the larger of r and n - r, so the loop runs over the smaller one. For n = 5
            // and r = 2 it starts at 4 / 1, multiplies once by 5 / 2 and returns 20 / 2 = 10.
            if( (param_n-parma_r) > parma_r){
                molecular =  param_n-parma_r+1;
                tmpIter[0] = molecular ;
                loop =  parma_r - 1  ;//loop times
            }
            else{
                loop =  param_n - parma_r - 1 ;
            }

            for ( long i= 0  ;  i < loop  ;  i ++  ){
                molecular *= ++tmpIter[0];
                denominator *= ++tmpIter[1];
            }
            // Divides only once, at the end, on the full products.
            tmpResult = molecular/denominator;
        }
        return  tmpResult;
    }



}//end class
