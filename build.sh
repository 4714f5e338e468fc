# Does what Android's Gradle plugin would: AAR classes, R classes and the resource APK; then the test.
set -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/deps
C=node_modules/@capacitor/android/capacitor/src/main
P=com.getcapacitor.android
for a in target/deps/*.aar; do
  unzip -qo $a -d ${a%.aar}
  unzip -qo ${a%.aar}/classes.jar -d target/classes
  P=$P:$(grep -o 'package="[^"]*' ${a%.aar}/AndroidManifest.xml | cut -d'"' -f2)
done
for r in target/deps/*/res $C/res src/main/res; do aapt2 compile --dir $r -o target/$((++n)).zip; done
aapt2 link -o target/app.apk -I target/deps/android-all-*.jar --manifest src/main/AndroidManifest.xml \
  -A src/main/assets -A $C/assets --java target/gen --extra-packages $P target/*.zip
javac -d target/classes -cp 'target/classes:target/deps/*' $(find target/gen $C/java -name '*.java')
mvn test
