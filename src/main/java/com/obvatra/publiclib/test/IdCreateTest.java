/*
 * Prints IDs from CIDCreate.CreateID, one per line, for manual inspection.
 */
package com.obvatra.publiclib.test;

import com.obvatra.publiclib.CIDCreate;
import com.obvatra.publiclib.Exception.ControlException;

public class IdCreateTest {
    public static void main(String[] argv) throws  ControlException {
        int x = 0;
        // x runs 0 through 999, so exactly 1000 calls.
        while(x < 1000) {
            System.out.println(CIDCreate.CreateID());
            x ++;
        }
    }
}
