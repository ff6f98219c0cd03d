/*
 * A command-line check of config reading. It loads the section named by the second argument from
 * the file named by the first, then prints every field with its params indented beneath it.
 */
package com.obvatra.publiclib.test;

import com.obvatra.publiclib.CConfigControl;
import com.obvatra.publiclib.CSystemConfig;
import com.obvatra.publiclib.Exception.ConfigXmlReadException;

public class CConfigControltest {
    public static void main(String[] args) throws ConfigXmlReadException {
        // args: the config file and the system name; prints each field with its params and values.
        CSystemConfig config = new CConfigControl().ReadConfigFile(args[0], args[1]);
        // IsEmpty returns 1 when the system name has no section, as CConfigControlTest shows with
        // "nosuch".
        if (config.IsEmpty() == 1) {
            System.out.println("System " + args[1] + " not found in " + args[0]);
            return;
        }
        for (String field : config.getFieldNameList()) {
            System.out.println(field);
            for (String param : config.GetParamNameListByFieldName(field)) {
                System.out.println("  " + param + " = " + config.GetParam(field, param));
            }
        }
    }
}
