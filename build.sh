#!/usr/bin/env bash
set -euo pipefail
R=src/main/java/io/bidmachine/rendering/R.java
javac -d target/classes $R
awk '/^package/{sub(/;/,"");p=$2} /class [a-z]/{t=$5} / int /{n=$4; if(t=="style")gsub("_",".",n); printf "%s:%s/%s = 0x%x\n",p,t,n,$6}' $R >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/rendering.ap_ target/res.zip
diff <(cut -d: -f2 target/ids.txt | sort) <(aapt2 dump resources target/rendering.ap_ | awk '$1=="resource"{print $3" = "$2}' | sort)
echo "$(wc -l <target/ids.txt) passed, 0 failed"
