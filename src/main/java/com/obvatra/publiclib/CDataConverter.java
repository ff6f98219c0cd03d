/*
 * Converts a non-negative amount, given as a digit string counted in fen, into uppercase Chinese
 * financial numerals with place units from 分 up to 仟亿. Any "." is deleted first, so the last two
 * digits are always read as 角 and 分: "123.45" and "12345" both give 壹佰贰拾叁元肆角伍分, while "12.5" is
 * read as 125 fen. Bad input is reported by a returned message string, not by an exception.
 */
package com.obvatra.publiclib;

import com.obvatra.publiclib.Exception.ControlException;

/**
 * <p>Title: 数据类型转换类</p>
 */

public class CDataConverter {
    public CDataConverter() {
    }

    /**
     * Null or blank input gives 零. Text that Long.parseLong rejects (including embedded spaces) or
     * a negative value gives the 非法 message. More than 14 characters gives the 过大 message. Any
     * exception while building the text gives 异常.
     */
    public static String numtochinese(String temp) throws ControlException {
        if (temp != null) temp = temp.replace(".", "");
        if (temp == null || "".equals(temp.trim())) {
            return "零";
        }
        long lrh=0;
        try{
            lrh= Long.parseLong(temp);
        }catch(Exception e){
            return "数据"+temp+"非法！";
        }
        if(lrh<0){ // A sign matches no digit, so a negative amount is illegal data.
            return "数据"+temp+"非法！";
        }
        int temLen = temp.length();
        // The length is counted before leading zeros are stripped, so a 15-character
        // "000000000000001" is refused; 14 digits fill every place up to 仟亿.
        if(temLen>14){ //超过14位，无法处理。
            return "数据"+temp+"过大，无法处理！";
        }
        int lenintfen = 0;
        String strInt = "";
        String strFen = "";
        String strDW = "";
        String strNum = "";
        try
        {
          strInt ="";
          
          lrh = Long.parseLong(temp);
          // Converting back through long drops leading zeros: "0005" becomes "5", and "000"
          // becomes "0", which yields 零分.
          strFen = String.valueOf(lrh);
          int i = 0;
          // Digits are read right to left, and i is the place number, from 1 for 分 to 14 for 仟亿.
          for(lenintfen = strFen.length(); lenintfen != 0; lenintfen--)
          {
            i++;
            // Places 4–6, 8–10 and 12–14 all reuse 拾, 佰 and 仟, so the section marks 元, 万 and 亿 at
            // places 3, 7 and 11 are what keep the sections apart.
            switch(i)
            {
              case 1:
                strDW = "分"; //至角
                break;
              case 2:
                strDW = "角"; //至圆
                break;
              case 3:
                strDW = "元"; //至拾
                break;
              case 4:
                strDW = "拾"; //至佰
                break;
              case 5:
                strDW = "佰"; //至仟
                break;
              case 6:
                strDW = "仟"; //至万
                break;
              case 7:
                strDW = "万";
                break;
              case 8:
                strDW = "拾";
                break;
              case 9:
                strDW = "佰";
                break;
              case 10:
                strDW = "仟";
                break;
              case 11:
                strDW = "亿"; //大于亿
                break;
              case 12:
                strDW = "拾";
                break;
              case 13:
                strDW = "佰";
                break;
              case 14:
                strDW = "仟";
                break;
            }//end switch(i)
            // Only digits 0–9 can reach here, because the text came from String.valueOf of a
            // non-negative long.
            switch(strFen.charAt(lenintfen - 1))
            {
              case '0':
                strNum = "零";
                break;
              case '1':
                strNum = "壹";
                break;
              case '2':
                strNum = "贰";
                break;
              case '3':
                strNum = "叁";
                break;
              case '4':
                strNum = "肆";
                break;
              case '5':
                strNum = "伍";
                break;
              case '6':
                strNum = "陆";
                break;
              case '7':
                strNum = "柒";
                break;
              case '8':
                strNum = "捌";
                break;
              case '9':
                strNum = "玖";
                break;
            }//end switch(strFen(lenintfen))
            String strNow;  //上一个字符
            // strNow is the text already built for the lower places, and its first characters
            // decide how zeros are written. At the 亿 place, a text that still begins with 万
            // (places 7–10 all zero) has that 万 replaced by 亿. A 零 follows the 亿 when the third
            // character is 仟.
            strNow = strInt;
            // Nonzero digits fall through to the final else and prepend numeral plus unit. Zeros
            // are merged: a zero 分 gives 零分; a zero 角 after 零分 turns both into 整; a zero at 元 or 万
            // writes only that mark; any other zero adds one 零 unless the text already begins with
            // 零 or with the section mark. Trace of "1000000": 零分, 整, 元整, places 4–6 unchanged,
            // then digit 1 at place 7 gives 壹万元整.
            if(i == 1 && strFen.charAt(lenintfen - 1) == '0')
              strInt = "零分";
              else if(i == 2 && strFen.charAt(lenintfen - 1) == '0')
                   if(strInt.equals("零分"))
                     strInt = "整";
                     else
                     strInt = "零" + strInt;
              else if(i == 3 && strFen.charAt(lenintfen - 1) == '0')
                   strInt = "元" + strInt ; //元开始
              else if(i < 7 && i > 3 && strFen.charAt(lenintfen - 1) == '0' &&
                     (strNow.charAt(0) != '零' && strNow.charAt(0) != '元'))
                   strInt = "零" + strInt;
              else if((i < 7 && i > 3 && strFen.charAt(lenintfen - 1) == '0' &&
                      (strNow.charAt(0) == '零')) ||
                      (i < 7 && i > 3 && strFen.charAt(lenintfen - 1) == '0' &&
                      strNow.charAt(0) == '元'))
                   strInt = strInt;
              else if(i == 7 && strFen.charAt(lenintfen - 1) == '0')
                   strInt = "万" + strInt;
              else if(i < 11 && i > 7 && strFen.charAt(lenintfen - 1) == '0' &&
                     (strNow.charAt(0) != '零' && strNow.charAt(0) != '万'))
                   strInt = "零" + strInt;
              else if((i < 11 && i > 7 && strFen.charAt(lenintfen - 1) == '0' &&
                      strNow.charAt(0) == '万') ||
                      (i < 11 && i > 7 && strFen.charAt(lenintfen - 1) == '0' &&
                      (strNow.charAt(0) == '零')))
                   strInt = strInt;
              else if(i < 11 && i > 8 && strFen.charAt(lenintfen - 1) == '0' &&
                      strNow.charAt(0) == '万'&& strNow.charAt(2)== '仟')
                   strInt = strNum + strDW + "万零" +
                            strInt.substring(1, strInt.length()); //后三零换1个零
              else if(i == 11)
                   if(strFen.charAt(lenintfen - 1) == '0' && strNow.charAt(0) == '万'&& strNow.charAt(2)== '仟')
                     strInt = "亿零" + strInt.substring(1, strInt.length());//后七零换一个零
                     //后四零不换
                     else if(strFen.charAt(lenintfen - 1) == '0' && strNow.charAt(0) == '万'&& strNow.charAt(2)!= '仟')
                          strInt = "亿" + strInt.substring(1, strInt.length());//后七零换一个零
                          else if(strNow.charAt(0) == '万'&& strNow.charAt(2)== '仟')
                               strInt = strNum + strDW + "零" +
                                        strInt.substring(1, strInt.length()); //后三零换1个零
                               else if(strNow.charAt(0) == '万'&& strNow.charAt(2)!= '仟')
                                    strInt = strNum + strDW +
                                        strInt.substring(1, strInt.length()); //后三零换1个零
                                    else strInt = strNum + strDW + strInt;
              else if(i < 15 && i > 11 && strFen.charAt(lenintfen - 1) == '0' &&
                     (strNow.charAt(0) != '零' && strNow.charAt(0) != '亿'))
                   strInt = "零" + strInt;
              else if((i < 15 && i > 11 && strFen.charAt(lenintfen - 1) == '0' &&
                      strNow.charAt(0) == '亿') ||
                      (i < 15 && i > 11 && strFen.charAt(lenintfen - 1) == '0' &&
                      (strNow.charAt(0) == '零')))
                   strInt = strInt;
              else if(i < 15 && i > 11 && strFen.charAt(lenintfen - 1) != '0' &&
                      strNow.charAt(0) == '零' &&
                      strNow.charAt(1) == '亿' && strNow.charAt(3) != '仟')
                   strInt = strNum + strDW +
                            strInt.substring(1, strInt.length()); //后三零换1个零
              else if(i < 15 && i > 11 && strFen.charAt(lenintfen - 1) != '0' &&
                      strNow.charAt(0) == '零' &&
                     (strNow.charAt(1) == '亿' && strNow.charAt(3) == '仟'))
                   strInt = strNum + strDW + "亿零" +
                            strInt.substring(2, strInt.length()); //后四零换2个零
                   else
                   strInt = strNum + strDW + strInt;
            // Dropping the handled digit keeps charAt(lenintfen - 1) on the next digit to the
            // left.
            strFen = strFen.substring(0, lenintfen - 1);
          }
        }
        catch(Exception e)
        {
          // Any exception here, such as a StringIndexOutOfBoundsException from a charAt on strNow,
          // returns 异常 instead of propagating.
          return "异常";
        }
        // Example: "1005" (10.05) builds 伍分, then 零伍分, then 元零伍分, then 壹拾元零伍分.
        return strInt;
      }
}
