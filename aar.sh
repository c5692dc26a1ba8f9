# Unpacks the AARs given, links their resources with the app's, compiles R.
set -e
cd target
mkdir -p aar classes r
S= P=
for a; do
d=aar/${a##*/}
unzip -qo "$a" -d $d
unzip -qo $d/classes.jar -d classes
[ -d $d/res ] && S="$S -S $d/res"
P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk -M ../src/main/AndroidManifest.xml -S ../src/main/res $S -J r -F res.apk --extra-packages ${P#:}
javac -d classes $(find r -name R.java)
